package com.talreNex.core.service.proxy;

import app.preferences.PreferenceStore;
import app.data.remote.api.ProxyRepository;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseInteractor;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class ProxyService extends BaseInteractor implements ProxyServiceContract {
    private final ProxyRepository proxyRepository;

    @Inject
    public ProxyService(PreferenceStore preferencesHelper, ProxyRepository proxyRepository) {
        super(preferencesHelper);
        this.proxyRepository = proxyRepository;
    }

    @Override
    public e_2<Proxy> getLastProxy() {
        return proxyRepository.getLastProxy();
    }
}
