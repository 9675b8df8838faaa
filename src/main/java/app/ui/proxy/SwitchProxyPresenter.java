/*
 * Drives a proxy-switching screen by loading the last connected proxy, showing the proxy list and
 * reporting VIP status to the view. handleStart reads the last connected proxy when the
 * interactor's preference mode is 5 and keeps it in connectedProxy. It then shows the cached list,
 * or shows refreshing and polls when no cached proxy has status 0. onRefresh asks fetchStatus for
 * a flag that picks between polling and loading the list directly, and loaded lists are both shown
 * and cached in the AppDataStore. onProxyListUpdated sorts proxies by rank, flags the one matching
 * connectedProxy and splits them into block and unblock groups.
 */
package app.ui.proxy;

import android.text.TextUtils;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SwitchProxyPresenter<V extends ProxyView, I extends ProxyInteractor> extends BasePresenter<V, I>
        implements ProxyPresenter<V, I> {
    /**
     * Last proxy returned by fetchCurrentProxy. It is null until handleStart loads it, and it is
     * compared by server name in onProxyListUpdated and handleProxySelected.
     */
    private Proxy connectedProxy;
    /**
     * Shared session cache that supplies the profile, trial info, config and proxies;
     * onProxyListLoaded writes new proxies into it.
     */
    private final AppDataStore sessionManager;

    @Inject
    public SwitchProxyPresenter(final I dataSource,
            final SchedulerProvider schedulerProvider,
            final CompositeDisposable compositeDisposable,
            final AppDataStore appDataStore) {
        super(dataSource, schedulerProvider, compositeDisposable);
        sessionManager = appDataStore;
    }

    /**
     * Receives the fetchStatus result from onRefresh: true polls the auto-refresh stream first,
     * while false loads the list at once.
     */
    private void onVpnStateChanged(Boolean state) {
        if (state) {
            pollProxyList();
        } else {
            loadProxyList();
        }
    }

    /**
     * The cached list is used only if it holds at least one proxy with status 0; otherwise the
     * view shows refreshing and the list is reloaded through pollProxyList.
     */
    private void updateProxyList() {
        if (hasAvailableProxy()) {
            getView().showProxies(sessionManager.getProxies());
        } else {
            getView().showRefreshing();
            pollProxyList();
        }

    }

    /**
     * Calls showConnected for a VIP profile or for an activated, unexpired VIP trial. A missing
     * profile or expiration, or a non-VIP without such a trial, leaves the view unchanged.
     */
    private void checkVipStatus() {
        final UserProfile profile = sessionManager.getUserProfile();
        if (profile == null) {
            return;
        }

        final UserExpiration expiration = profile.getUserExpiration();
        if (expiration == null) {
            return;
        }

        if (expiration.isVip()) {
            getView().showConnected();
        } else {
            final TrialInfo trialInfo = sessionManager.getTrialInfo();
            if (trialInfo != null && trialInfo.getVipTrial() != null && trialInfo.getVipTrial()
                    .isActivated() && !trialInfo.getVipTrial()
                    .isExpired()) {
                getView().showConnected();
            }
        }
    }

    /**
     * Subscribes to fetchAutoRefresh with the io and ui schedulers. Each status and each error is
     * only logged, and loadProxyList is passed as the last callback, so the list is fetched
     * through that path rather than from the status values.
     */
    private void pollProxyList() {
        getCompositeDisposable().add(getInteractor().fetchAutoRefresh()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .repeatWhen(op -> op.flatMap(t -> Observable.timer(1L, TimeUnit.SECONDS)))
                .takeUntil(status -> !status)
                .subscribe(status -> {
                    LogUtils.logError("Request ProxyonNext " + status.toString());
                }, throwable -> {
                    LogUtils.logError("Request Proxy  onError" + throwable.getLocalizedMessage());
                }, this::loadProxyList));
    }

    /**
     * Only preference mode 5 fetches the last connected proxy. Every path, including the error
     * path, ends in updateProxyList.
     */
    private void loadLastProxy() {
        if (getInteractor().getPreferenceMode() == 5) {
            getCompositeDisposable().add(getInteractor().fetchCurrentProxy()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::onLastProxyLoaded, this::onLastProxyError));
        } else {
            updateProxyList();
        }
    }

    /**
     * Nothing is fetched without a cached profile. The profile's VIP flag is passed to
     * fetchProxies, results go to onProxyListLoaded and errors go to onProxyListError.
     */
    private void loadProxyList() {
        final UserProfile profile = sessionManager.getUserProfile();
        if (profile == null) {
            return;
        }
        boolean isVip = profile.getUserExpiration().isVip();

        getCompositeDisposable().add(getInteractor().fetchProxies(isVip)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onProxyListLoaded, this::onProxyListError));
    }

    /**
     * Example: statuses [2, 0] return true at the second item, while [2, 3], a null list or an
     * empty list return false.
     */
    private boolean hasAvailableProxy() {
        if (sessionManager.getProxies() == null || sessionManager.getProxies().isEmpty()) {
            return false;
        }

        for (final Proxy proxy : sessionManager.getProxies()) {
            if (proxy.getStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result is dropped if the view has detached. A null proxy still overwrites
     * connectedProxy, so later name comparisons see no connected proxy.
     */
    private void onLastProxyLoaded(Proxy proxy) {
        if (!isViewAttached()) {
            return;
        }
        this.connectedProxy = proxy;
        if (proxy != null) {
            getView().showProxyUpdated(proxy);
        }
        updateProxyList();
    }

    /**
     * On failure the screen is still filled from the cached or refreshed list.
     */
    private void onLastProxyError(Throwable throwable) {
        LogUtils.logError("switch get last connect proxy error");
        updateProxyList();
        LogUtils.logException(throwable);
    }

    private void onProxyListError(Throwable throwable) {
        LogUtils.logException(throwable);
        getView().showLoading();
    }

    /**
     * The loaded list replaces the cached proxies, which hasAvailableProxy reads on the next
     * updateProxyList.
     */
    private void onProxyListLoaded(List<Proxy> proxyList) {
        if (!isViewAttached()) {
            return;
        }
        getView().showError();
        getView().showProxies(proxyList);
        sessionManager.setProxies(proxyList);
        getView().showLoading();
    }

    @Override
    public void onProxyListUpdated(List<Proxy> proxies) {
        //no proxy in list
        if (proxies == null || proxies.isEmpty()) {
            return;
        }
        List<Proxy> block = new LinkedList<>();
        List<Proxy> unblock = new LinkedList<>();
        //rank order -> larger in front
        if (proxies.size() > 0) {
            // The comparator subtracts ranks so the higher rank sorts first, and the caller's list
            // itself is reordered. Example: ranks 1, 5, 3 become 5, 3, 1.
            Collections.sort(proxies, (proxy1, proxy2) -> proxy2.getRank() - proxy1.getRank());
        }

        //get vip status
        UserExpiration expiration = sessionManager.getUserProfile().getUserExpiration();
        boolean vipFree = expiration.isVip();

        // Connected flags can only be true in preference mode 5; in any other mode every proxy
        // gets setConnected(false).
        boolean needUpdate = getInteractor().getPreferenceMode() == 5;
        //get trial info
        TrialInfo trialInfo = sessionManager.getTrialInfo();
        boolean vipTrial = trialInfo != null && trialInfo.getVipTrial() != null
                && trialInfo.getVipTrial().isActivated() && !trialInfo.getVipTrial().isExpired();
        // For a VIP or an active trial, status-0 proxies go to unblock and all others are left out
        // of both lists. Otherwise status 0 goes to block and any other status goes to unblock.
        // Example for a non-VIP with statuses 0 and 1: block holds the first, unblock holds the
        // second.
        for (final Proxy proxy : proxies) {
            // Matching uses the exact server name, so every proxy that shares connectedProxy's
            // name is flagged.
            boolean matched =
                    needUpdate && connectedProxy != null && proxy.getServerName().equals(
                            connectedProxy.getServerName());
            proxy.setConnected(matched);
            if (vipFree || vipTrial) {
                if (proxy.getStatus() == 0) {
                    unblock.add(proxy);
                }
            } else {
                if (proxy.getStatus() == 0) {
                    block.add(proxy);
                } else {
                    unblock.add(proxy);
                }
            }
        }

        getView().showProxyChanges(block, unblock);
    }

    @Override
    public void handleStart() {
        if (!isViewAttached()) {
            return;
        }

        loadLastProxy();
    }

    /**
     * Picking the proxy whose name equals connectedProxy's trimmed name returns early; any other
     * pick goes to saveSelectedProxy. The clicked name itself is not trimmed, and a connectedProxy
     * with an empty name never returns early.
     */
    @Override
    public void handleProxySelected(Proxy proxy) {
        LogUtils.logDebug("SwitchProxyBasePresenter.onSwitchProxyClick(): "
                + proxy
                + "/guid = "
                + proxy.getGuid()
                + "/name = "
                + proxy.getServerName());
        if (null != connectedProxy) {
            if (!(TextUtils.isEmpty(connectedProxy.getServerName()))) {
                String currentproxy = connectedProxy.getServerName().trim();
                if (currentproxy.equals(proxy.getServerName())) {
                    // already on this proxy
                    return;
                }
            }
            LogUtils.logError("previous proxy:proxy name= " + connectedProxy.getServerName());
        }
        LogUtils.logError("clicked switch proxy:proxy name= "
                + proxy.getServerName()
                + " proxy guid= "
                + proxy.getGuid());

        getInteractor().saveSelectedProxy(proxy);
    }

    @Override
    public void onFaqRequested() {
        if (!isViewAttached()) {
            return;
        }

        // Assumes the config, its status and the FAQ text are all present; empty text shows
        // nothing.
        String message = sessionManager.getConfig().getConfigStatus().getFrequentlyAskedQuestions();
        if (!message.isEmpty()) {
            getView().showMessage(message);
        }
    }

    /**
     * Shows the refreshing and empty states before fetchStatus runs. Its boolean goes to
     * onVpnStateChanged and errors are only logged.
     */
    @Override
    public void onRefresh() {
        if (!isViewAttached()) {
            return;
        }
        getView().showRefreshing();
        getView().showEmpty();
        getCompositeDisposable().add(getInteractor().fetchStatus()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onVpnStateChanged, LogUtils::logException));
    }

    /**
     * checkVipStatus runs after the view's own initialization each time the view reports that it
     * is ready.
     */
    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) {
            return;
        }

        getView().onViewInitialized();
        checkVipStatus();
    }
}
