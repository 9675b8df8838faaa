/*
 * Static factory that builds a VpnInteractor from a preference store, an event bus and a data
 * store, passed straight to its constructor.
 */
package com.talreNex.core.service;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import c.b.a.events.EventBus;

import javax.inject.Provider;

public final class VpnInteractor_Factory {

	public static VpnInteractor newInstance(PreferenceStore preferencesHelper, EventBus eventBus, AppDataStore vpnStore) {
		return new VpnInteractor(preferencesHelper, eventBus, vpnStore);
	}
}
