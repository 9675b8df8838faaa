/*
 * Static factory that builds a ProxyService from a preference store and an
 * app.backend.ProxyService, passed straight to its constructor.
 */
package com.talreNex.core.service.proxy;

import app.preferences.PreferenceStore;

import javax.inject.Provider;

public final class ProxyService_Factory {

	public static ProxyService newInstance(PreferenceStore preferencesHelper, app.backend.ProxyService proxyRepository) {
		return new ProxyService(preferencesHelper, proxyRepository);
	}
}
