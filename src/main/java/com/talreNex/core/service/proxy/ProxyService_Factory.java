package com.talreNex.core.service.proxy;

import app.preferences.PreferenceStore;
import app.data.remote.api.ProxyRepository;

import javax.inject.Provider;

public final class ProxyService_Factory implements Provider<ProxyService> {

	public static ProxyService newInstance(PreferenceStore preferencesHelper, ProxyRepository proxyRepository) {
		return new ProxyService(preferencesHelper, proxyRepository);
	}
}
