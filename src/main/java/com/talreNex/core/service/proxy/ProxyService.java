/*
 * Implements ProxyServiceContract by forwarding getLastProxy to app.backend.ProxyService. That
 * class has the same simple name, so it is written fully qualified. The preference store goes to
 * BaseInteractor.
 */
package com.talreNex.core.service.proxy;

import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ProxyService extends BaseInteractor implements ProxyServiceContract {
    private final app.backend.ProxyService proxyRepository;

    @Inject
    public ProxyService(PreferenceStore preferencesHelper, app.backend.ProxyService proxyRepository) {
        super(preferencesHelper);
        this.proxyRepository = proxyRepository;
    }

    @Override
    public Observable<Proxy> getLastProxy() {
        return proxyRepository.getLastProxy();
    }
}
