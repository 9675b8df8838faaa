/*
 * Implements ProxyListInteractor by delegating list, status, refresh and speed-test calls to
 * ProxyService. Mode updates and proxy selections go through the EventBus, and preference storage
 * is handed to BaseInteractor.
 */
package app.ui.proxy;

import app.backend.ProxyService;
import c.b.a.events.EventBus;
import c.b.a.events.model.IntValue;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class ProxyDataSourceImpl extends BaseInteractor implements ProxyListInteractor {

    private final ProxyService proxyService;
    private final EventBus serviceManager;

    @Inject
    public ProxyDataSourceImpl(PreferenceStore preferenceStore,
            ProxyService proxyService,
            EventBus serviceManager) {
        super(preferenceStore);

        this.proxyService = proxyService;
        this.serviceManager = serviceManager;
    }

    @Override
    public Observable<List<Proxy>> fetchProxies(boolean vipFree) {
        return proxyService.listProxyPings(vipFree);
    }

    @Override
    public Observable<Boolean> fetchStatus() {
        return proxyService.refreshLines();
    }

    @Override
    public Observable<Integer> fetchMode() {
        // Mode values come from IntValue events on the bus, each reduced to IntValue::getValue.
        return serviceManager.ofType(IntValue.class).map(IntValue::getValue);
    }

    @Override
    public Observable<Boolean> fetchAutoRefresh() {
        return proxyService.isRefreshingLines();
    }

    @Override
    public void saveSelectedProxy(Proxy proxy) {
        // The selection is posted as an event on the bus rather than saved in this class.
        serviceManager.post(proxy);
    }

    /**
     * Clearing the cache here does nothing except stop the running speed test.
     */
    @Override
    public void clearCache() {
        proxyService.stopSpeedTest();
    }

    @Override
    public Observable<String> testSpeed(String proxyGuid) {
        return proxyService.startSpeedTest(proxyGuid);
    }
}
