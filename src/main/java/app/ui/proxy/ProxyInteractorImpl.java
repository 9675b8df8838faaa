/*
 * Answers proxy-screen queries by passing each call straight to ProxyService, reads the connection
 * state from the inherited preferences helper, and sends a chosen proxy out on an EventBus.
 */
package app.ui.proxy;

import app.backend.ProxyService;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Interactor implementation orchestrating proxy data and state.
 * 编排代理数据与状态的 Interactor 实现。
 */
public class ProxyInteractorImpl extends BaseInteractor implements ProxyInteractor {

    private final ProxyService proxyRepository;

    /**
     * Within this class, only saveSelectedProxy uses this bus.
     */
    private final EventBus vpnManager;

    @Inject
    public ProxyInteractorImpl(PreferenceStore dataManager,
                               ProxyService proxyRepository,
                               EventBus vpnManager) {
        super(dataManager);
        this.proxyRepository = proxyRepository;
        this.vpnManager = vpnManager;
    }

    /** {@inheritDoc} */
    @Override
    public int getPreferenceMode() {
        // This is the same getConnectionState value that ProxyListPresenterImpl compares with 5.
        return getPreferencesHelper().getConnectionState();
    }

    /** {@inheritDoc} */
    @Override
    public Observable<List<Proxy>> fetchProxies(boolean isVip) {
        // This adds no schedulers, so the caller picks the threads for subscription and
        // observation, as the presenters do with io and ui.
        return proxyRepository.listProxyPings(isVip);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Boolean> fetchStatus() {
        return proxyRepository.refreshLines();
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Boolean> fetchAutoRefresh() {
        return proxyRepository.isRefreshingLines();
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Proxy> fetchCurrentProxy() {
        return proxyRepository.getLastProxy();
    }

    /** {@inheritDoc} */
    @Override
    public void saveSelectedProxy(Proxy proxy) {
        // Posts the proxy object on the bus; nothing is stored by this class.
        vpnManager.post(proxy);
    }

}
