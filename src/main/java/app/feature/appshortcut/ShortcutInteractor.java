/*
 * Data contract for the shortcut presenter: streams for trial, VIP, proxy and connection-status
 * updates, plus reads and writes of the persisted connection state and its start time.
 */
package app.feature.appshortcut;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface ShortcutInteractor extends Interactor {

    /**
     * Persists both values together; the presenter passes 0 as the start time when it records a
     * disconnect or an error.
     */
    void saveConnectionState(int connectState, long startTime);

    Observable<Boolean> observeTrialStatus();

    Observable<Boolean> observeVipStatus();

    Observable<Proxy> observeProxy();

    int getConnectionStatus();

    Observable<Integer> observeConnectStatus();

    Observable<Proxy> getLastConnectProxy();

    long getLastConnectTime();
}
