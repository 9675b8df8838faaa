/*
 * Implements the shortcut data contract by combining three sources. Connection state and start
 * time live in preferences reached through getPreferencesHelper. Trial, VIP and last-proxy data
 * come from the ProxyService, and live proxy and status updates arrive on the EventBus. The
 * presenter reads the persisted values at start-up and then follows the bus streams.
 */
package app.feature.appshortcut;

import app.backend.ProxyService;
import c.b.a.events.EventBus;
import c.b.a.events.model.IntValue;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ShortcutInteractorImpl extends BaseInteractor implements ShortcutInteractor{
    private final ProxyService accountService;
    private final EventBus proxyStore;

    @Inject
    public ShortcutInteractorImpl(PreferenceStore preferenceStore,
                                  ProxyService accountService,
                                  EventBus proxyStore) {
        super(preferenceStore);
        this.accountService = accountService;
        this.proxyStore = proxyStore;
    }

    @Override
    public void saveConnectionState(int connectState, long startTime) {
        getPreferencesHelper().setConnectionState(connectState);
        getPreferencesHelper().setConnectionStartTime(startTime);
    }

    @Override
    public Observable<Boolean> observeTrialStatus() {
        // Trial status maps to the service's speed-test flag, while VIP status below maps to its
        // VIP speed-test flag.
        return accountService.isSpeedTestEnabled();
    }

    @Override
    public Observable<Boolean> observeVipStatus() {
        return accountService.isVipSpeedTestEnabled();
    }

    @Override
    public Observable<Proxy> observeProxy() {
        // Filters the bus to Proxy events only; other event types posted on the same bus are
        // ignored here.
        return proxyStore.ofType(Proxy.class);
    }

    @Override
    public int getConnectionStatus() {
        return getPreferencesHelper().getConnectionState();
    }

    @Override
    public Observable<Integer> observeConnectStatus() {
        // Status events travel as IntValue wrappers and are unwrapped into the plain ints that
        // applyConnectStatus switches on.
        return proxyStore.ofType(IntValue.class).map(IntValue::getValue);
    }

    @Override
    public Observable<Proxy> getLastConnectProxy() {
        return accountService.getLastProxy();
    }

    @Override
    public long getLastConnectTime() {
        // The start time stored by saveConnectionState, which is 0 after a disconnect.
        return getPreferencesHelper().getConnectionStartTime();
    }
}
