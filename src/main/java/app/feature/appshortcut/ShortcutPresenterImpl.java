/*
 * Drives the shortcut screen from account data, persisted connection state and live streams.
 * onViewInitialized refreshes the account views, restores the saved connection state without
 * re-saving it, loads the last proxy and subscribes to the proxy and status streams, whose
 * callbacks run on the UI scheduler. Status updates pass through applyConnectStatus, which writes
 * the state to preferences and switches the view between its connecting, connected, disconnected
 * and disconnecting layouts. For FISSION and VIP accounts, a Handler runnable re-runs the
 * countdown every second until the account expires or cancelCountdown is called.
 */
package app.feature.appshortcut;

import andbackend.ConfigStatus;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.DateUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ShortcutPresenterImpl<V extends ShortcutView, I extends ShortcutInteractor> extends BasePresenter<V, I>
        implements ShortcutPresenter<V, I> {

    private final Context context;
    private final AppDataStore userSession;
    /**
     * Snapshot taken by refreshUserState and read by every countdown tick; it is not refreshed
     * between ticks.
     */
    private UserProfile userProfile;
    /**
     * Read only by tickCountdown to decide on the renew hint; it stays null when the session has
     * no config.
     */
    private ConfigStatus configStatus;
    /**
     * The last proxy handed to the view for connecting; it is used to skip repeat emissions with
     * the same guid and is cleared on every status change.
     */
    private Proxy connectedProxy;
    /**
     * A single runnable instance, so removeCallbacks can cancel exactly the tick that scheduleTick
     * posted.
     */
    private final Runnable refreshRunnable = this::tickCountdown;
    /**
     * Not final because cancelCountdown nulls it; after that, this presenter can never post
     * another tick.
     */
    private Handler handler;

    @Inject
    public ShortcutPresenterImpl(I interactor,
                                 Context context,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable,
                                 AppDataStore userSession,
                                 Handler handler) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.context = context;
        this.userSession = userSession;
        this.handler = handler;

    }


    @Override
    public void onViewInitialized() {
        // Every step below touches the view, so nothing runs unless the fragment attached first.
        if (!isViewAttached()) {
            return;
        }
        getView().onViewInitialized();
        refreshUserState();
        loadLastProxy();
        // Restores the persisted state with saveStatus false, so redrawing at start-up does not
        // rewrite the stored start time.
        syncConnectStatus();
        subscribeProxy();
        subscribeConnectStatus();
        // configStatus is assigned after refreshUserState may already have started a countdown;
        // only later ticks consult it, not the first countdown display.
        if (userSession.getConfig() != null) {
            configStatus = userSession.getConfig().getConfigStatus();
        }
        // When the payment-view flag is set, the stored status is replayed through
        // onConnectStatusChanged, which clears the flag, forgets connectedProxy and saves the
        // state together with a start time.
        if (userSession.isPaymentViewEnabled()) {
            onConnectStatusChanged(getInteractor().getConnectionStatus());
        }
    }

    private void subscribeProxy() {
        // Proxy events are read on the IO scheduler and delivered on the UI scheduler; errors are
        // only logged, and an error ends the subscription.
        getCompositeDisposable().add(getInteractor()
                .observeProxy()
                .subscribeOn(getSchedulerProvider().ioScheduler())
                .observeOn(getSchedulerProvider().uiScheduler())
                .subscribe(this::onProxySwitched, LogUtils::logError));
    }

    private void onProxySwitched(Proxy proxy) {
        if (!isViewAttached()) {
            return;
        }
        LogUtils.log("subscribe switch proxy:proxy name= " + proxy.getServerName() + " proxy guid= " + proxy.getGuid());
        if (connectedProxy != null) {
            LogUtils.log("switched proxy:proxy name= " + connectedProxy.getServerName() + " proxy guid= " + connectedProxy.getGuid());
        }
        // TextUtils.equals treats two null guids as equal; a proxy is pushed to the view only when
        // none is held or its guid differs, so a repeated emission of the current proxy does not
        // reconnect.
        if (connectedProxy == null || (!TextUtils.equals(proxy.getGuid(), connectedProxy.getGuid()))) {
            LogUtils.log("switch proxy success proxy guid=" + proxy.getGuid());
            getView().connectProxy(proxy);
            connectedProxy = proxy;
        }

    }

    private void subscribeConnectStatus() {
        // Errors on the status stream go to onConnectError, which saves state 0 with start time 0
        // and shows the disconnected view.
        getCompositeDisposable().add(getInteractor().observeConnectStatus()
                .subscribeOn(getSchedulerProvider().ioScheduler())
                .observeOn(getSchedulerProvider().uiScheduler())
                .subscribe(status -> onConnectStatusChanged(status), this::onConnectError));
    }

    private void onConnectStatusChanged(int connectStatus) {
        userSession.setPaymentViewEnabled(false);
        // Forgetting connectedProxy lets the next proxy emission reconnect even if its guid
        // matches the previous one.
        clearProxy();
        long now = SystemClock.elapsedRealtime();
        // Keeps the saved start time when one exists and otherwise uses the current
        // elapsedRealtime. Example: with a stored value of 0 and now at 120000, the start time
        // becomes 120000, which state 5 then saves as the new start.
        long connectStartTime = getInteractor().getLastConnectTime() > 0 ? getInteractor().getLastConnectTime() : now;
        applyConnectStatus(connectStatus, connectStartTime, true);
    }

    /**
     * Callers pass a start time in elapsed, either the saved one or the current elapsedRealtime,
     * and the view receives it unchanged.
     */
    private void applyConnectStatus(int state, long elapsed, boolean saveStatus) {
        // Every state, including states the switch ignores, is written to preferences before the
        // view is updated.
        getInteractor().getPreferencesHelper().setConnectionState(state);
        switch (state) {
            // State 3 only disables the button and shows the connecting view; no start time is
            // saved.
            case 3:
                getView().disableConnectButton();
                getView().showConnectingState();
                break;
            // State 5 re-enables the button, shows the connected view and the notification from
            // elapsed, and reloads the last proxy; when saveStatus is true, the start time is
            // stored as well.
            case 5:
                getView().enableConnectButton();
                getView().showConnectedState(elapsed);
                loadLastProxy();
                getView().startConnectionNotification(elapsed);
                if (saveStatus) {
                    getInteractor().saveConnectionState(state, elapsed);
                }
                break;
            // States 0 and 4 share the disconnected path.
            case 0:
            case 4:
                getView().enableConnectButton();
                getView().showDisconnected();
                getView().stopConnectionNotification();
                if (saveStatus) {
                    // 断开连接状态，重置开始连接时间
                    getInteractor().saveConnectionState(state, 0);
                }
                break;
            // State 6 stops the notification and disables the button during disconnecting; nothing
            // beyond the state itself is saved.
            case 6:
                getView().stopConnectionNotification();
                getView().disableConnectButton();
                getView().showDisconnectingState();
                break;
            default:
                break;
        }
    }

    private void onConnectError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        // Falls back to a disconnected state with start time 0, whatever the error was.
        getInteractor().saveConnectionState(0, 0);
        getView().showDisconnected();
        LogUtils.logError(throwable);
    }

    private void syncConnectStatus() {
        if (!isViewAttached()) {
            return;
        }

        int state = getInteractor().getConnectionStatus();
        // Passes the stored start time unchanged, which is 0 after a disconnect; saveStatus false
        // avoids writing it back.
        long elapsed = getInteractor().getLastConnectTime();
        applyConnectStatus(state, elapsed, false);

    }

    private void loadLastProxy() {
        // Each call adds a new subscription to the shared CompositeDisposable; it runs at start-up
        // and again whenever state 5 is applied.
        getCompositeDisposable().add(getInteractor().getLastConnectProxy()
                .subscribeOn(getSchedulerProvider().ioScheduler())
                .observeOn(getSchedulerProvider().uiScheduler())
                .subscribe(this::onLastProxyLoaded, throwable -> {
                    LogUtils.log("error get last connect proxy is null");
                    LogUtils.logError(throwable);

                }));
    }

    private void onLastProxyLoaded(Proxy proxy) {
        if (!isViewAttached()) {
            return;
        }

        // A proxy without a server name is treated like no proxy, and the view is left unchanged.
        if (proxy == null || TextUtils.isEmpty(proxy.getServerName())) {
            LogUtils.log("get last connect proxy is null");

            return;
        }

        getView().showLastProxy(proxy);

    }
    /**
     * Public, but not part of the presenter interface; inside this class it runs on every status
     * change.
     */
    public void clearProxy() {
        connectedProxy = null;
    }


    @Override
    public void cancelCountdown() {
        // Removes the pending tick and drops the handler for good, so later scheduleTick and
        // refreshUserState calls skip it; the null check makes repeat calls harmless.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
    }

    private void refreshUserState() {
        userProfile = userSession.getUserProfile();
        // Removing any pending tick first keeps repeated refreshes from running two countdown
        // loops at once.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // Subscribed before the profile checks below; it reads the profile itself and returns when
        // the profile or its expiration is missing.
        subscribeUserExpiration();
        if (userProfile != null) {
            UserExpiration expiration = userProfile.getUserExpiration();
            // Runs whenever a profile exists, even when its expiration is null, in which case this
            // reset is all that happens.
            getView().resetViews();
            if (expiration != null) {
                switch (expiration.getAccountType()) {
                    // FISSION and VIP accounts hide the VIP entry and start the per-second
                    // countdown toward getExpireAt.
                    case "FISSION":
                    case "VIP":
                        getView().showFissionState(expiration);
                        getView().setVipVisible(false);
                        startCountdown(expiration.getExpireAt());
                        break;
                    // E_VIP only shows the expired view; the VIP entry keeps whatever state
                    // resetViews left it in.
                    case "E_VIP":
                        getView().showExpiredView(expiration);
                        break;
                    // FREE depends on the cached trial. An activated, unexpired trial shows the
                    // trial reminder. An activated, expired trial shows the expired view when
                    // getForceFreeLimitStatus is 1 and the free-limit view otherwise. An
                    // unactivated trial or a missing trial object shows the expired view, and
                    // missing trial info also hides the VIP entry.
                    case "FREE":
                        TrialInfo trialInfo = userSession.getTrialInfo();
                        if (trialInfo != null) {
                            VipTrial trial = trialInfo.getVipTrial();
                            if (trial != null) {
                                if (trial.isActivated()) {
                                    if (trial.isExpired()) {
                                        if (expiration.getForceFreeLimitStatus() == 1) {
                                            getView().showExpiredView(expiration);
                                        } else {
                                            getView().showFreeLimit();
                                        }
                                    } else {
                                        getView().showTrialRemind(trialInfo.getVipTrial().getRemindTime());
                                    }
                                } else {
                                    getView().showExpiredView(expiration);
                                }
                                // When a trial object is present, the VIP entry is shown unless
                                // the trial code is 600001 or 600006.
                                getView().setVipVisible(trial.getCode() != 600001 && trial.getCode() != 600006);
                            } else {
                                getView().showExpiredView(expiration);
                            }
                        } else {
                            getView().showExpiredView(expiration);
                            getView().setVipVisible(false);
                        }
                        break;
                    default:
                        break;

                }
            }
        }
    }


    private void subscribeUserExpiration() {
        UserProfile profile = userSession.getUserProfile();
        if (profile == null) {
            return;
        }
        UserExpiration expiration = profile.getUserExpiration();
        if (expiration == null) {
            return;
        }

        // VIP accounts follow the VIP speed-test flag and all others follow the trial flag; both
        // results feed setAutoDetectVisible, and an error hides it.
        if (expiration.isVip()) {
            getCompositeDisposable()
                    .add(getInteractor().observeVipStatus()
                            .subscribeOn(getSchedulerProvider().ioScheduler())
                            .observeOn(getSchedulerProvider().uiScheduler())
                            .subscribe(this::onVipStatusLoaded, throwable -> onVipStatusError(throwable)));
        } else {
            getCompositeDisposable()
                    .add(getInteractor().observeTrialStatus()
                            .subscribeOn(getSchedulerProvider().ioScheduler())
                            .observeOn(getSchedulerProvider().uiScheduler())
                            .subscribe(this::onTrialStatusLoaded, throwable -> onTrialStatusError(throwable)));

        }
    }

    private void onVipStatusLoaded(Boolean status) {
        if (getView() == null) {
            return;
        }
        getView().setAutoDetectVisible(status);
    }

    private void onVipStatusError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        getView().setAutoDetectVisible(false);
        LogUtils.logError(throwable);
    }

    private void onTrialStatusLoaded(Boolean status) {
        if (getView() == null) {
            return;
        }
        getView().setAutoDetectVisible(status);
    }

    private void onTrialStatusError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        getView().setAutoDetectVisible(false);
        LogUtils.logError(throwable);
    }

    private void startCountdown(long expireAt) {
        // expireAt is in seconds and is scaled to milliseconds. Example: an expireAt 1,000 seconds
        // after the current time gives a remaining time of 1,000,000 ms, which is split into hour,
        // minute and second parts for the view.
        long remaining = expireAt * 1000 - System.currentTimeMillis();
        if (remaining > 0) {
            getView().showCountdown(DateUtils.toHoursPart(remaining)
                    , DateUtils.toMinutesPart(remaining), DateUtils.toSecondsPart(remaining));
            // Each tick calls back into startCountdown, so the one-second loop continues until the
            // remaining time reaches zero or the handler is dropped.
            scheduleTick();
        } else {
            // At expiry the handler is released, so this presenter stops counting even if the
            // profile is refreshed later; the view receives a null expiration.
            cancelCountdown();
            getView().resetViews();
            getView().showExpiredView(null);
            getView().clearExpiredState();
        }
    }

    private void scheduleTick() {
        if (handler != null) {
            // One-second delay between countdown redraws.
            handler.postDelayed(refreshRunnable, 1000);
        }
    }

    private void tickCountdown() {
        // Uses the profile cached by the last refreshUserState, not a fresh read from the session.
        if (userProfile != null) {
            UserExpiration expiration = userProfile.getUserExpiration();
            if (expiration != null) {
                switch (expiration.getAccountType()) {
                    case "FISSION":
                    case "VIP":
                        if (getView() == null) {
                            return;
                        }
                        // The renew hint appears when the first element of DateUtils.splitDuration
                        // for the expiration is below the config's renew interval; without a
                        // config, no hint is shown.
                        if (configStatus != null) {
                            long[] expirationTime = DateUtils.splitDuration(expiration.getExpiration());
                            if (expirationTime[0] < configStatus.getRenewInterval()) {
                                getView().showRenewHint();
                            }
                        }
                        startCountdown(expiration.getExpireAt());
                        break;
                }
            }
        }
    }

    /**
     * Returns true, meaning no free access, only when the free-user notice was never shown and the
     * connection state is not 5; in that case it also shows the no-access dialog. Example: notice
     * not shown and state 4 give canAccess false, so the dialog appears and the method returns
     * true.
     */
    private boolean checkFreeAccess() {

        boolean freeNoticeShown = getInteractor().getPreferencesHelper().isFreeUserNoticeShown();
        boolean connected = getInteractor().getConnectionStatus() == 5;

        boolean canAccess = freeNoticeShown ||
                connected;

        if (!freeNoticeShown && !connected) {
            getView().showNoAccessDialog();
        }

        return !canAccess;
    }

    @Override
    public boolean isUpgradeRequired() {
        // No cached profile counts as needing an upgrade.
        if (userSession.getUserProfile() == null) {
            return true;
        }
        // VIP accounts never need one. For other accounts, an activated, unexpired trial returns
        // false, and every other case falls through to checkFreeAccess.
        if (!userSession.getUserProfile().getUserExpiration().isVip()) {
            TrialInfo trialInfo = userSession.getTrialInfo();
            if (trialInfo == null) {
                return checkFreeAccess();
            }
            VipTrial vipTrial = trialInfo.getVipTrial();
            if (vipTrial != null && vipTrial.isActivated()) {
                return vipTrial.isExpired() ? checkFreeAccess() : false;
            } else {
                return checkFreeAccess();
            }
        } else {
            return false;
        }
    }

    @Override
    public void openApp(String packageName) {
        // Both open actions drop the request silently when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        getView().openApp(packageName);
    }

    @Override
    public void openWebUrl(String url) {
        if (!isViewAttached()) {
            return;
        }

        getView().openWebUrl(url);
    }


    @Override
    public void continueUserGuide() {
        if (!isViewAttached()) {
            return;
        }
        boolean vipStatus = userSession.isVipSpeedTest();
        if (vipStatus) {
            getView().showGuideStepTwo();
        }
    }

    @Override
    public void refreshUserProfile() {
        if (!isViewAttached()) {
            return;
        }

        // The same refresh as at start-up: it re-reads the profile, cancels the pending tick and
        // adds fresh status subscriptions.
        refreshUserState();
    }

}
