/*
 * Drives a proxy list screen: it loads proxies through the interactor, shows them, stores them in
 * AppDataStore, and runs speed tests one item at a time over a queue of ProcessedItem. setProxies
 * fills the queue and starts the chain processNextItem, testProxy, onSpeedTested, then
 * processNextItem again; each InQueue item becomes Processing and then Complete or Error, and gets
 * a rank from its measured speed. A 60-second CountDownTimer bounds a test round, while
 * lastRefreshTime drives the separate cooldown reported by resumeCountdown. The shared Handler
 * carries a repeating 400 ms progress tick and the delayed item updates, and onDetach removes
 * every pending callback from it.
 */
package app.ui.proxy;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.ProcessedItem;
import com.talreNex.core.data.backend.model.ProcessingState;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.TrafficUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Default presenter for proxy lists handling timed refresh, speed tests, and view
 * synchronization concerns.
 * 默认代理列表展示层，处理定时刷新、测速与视图同步相关逻辑。
 *
 * @param <V> view type / view 类型
 * @param <I> interactor type / interactor 类型
 */
public class ProxyListPresenterImpl<V extends ProxyListView, I extends ProxyListInteractor>
        extends BasePresenter<V, I>
        implements ProxyListPresenter<V, I> {

    private final AppDataStore dataManager;

    private final Handler handler;

    /**
     * Start of the 60-second cooldown in epoch milliseconds; 0 means it was never set, so
     * getRemainingSeconds reports 0.
     */
    private long lastRefreshTime;

    /**
     * Null when no timer exists; onFinish, onDetach and release reset it to null, so the next
     * startTimer builds a fresh one.
     */
    private CountDownTimer countDownTimer;

    /**
     * The speed-test queue, created by the first setProxies call and reused afterwards;
     * processNextItem and release dereference it, so setProxies must have run first.
     */
    private List<ProcessedItem> proxies;

    /**
     * setProxies resets this to null; selectProxy compares against it in mode 5.
     */
    private Proxy selectedProxy;

    @Inject
    public ProxyListPresenterImpl(I interactor,
                                  SchedulerProvider schedulerProvider,
                                  AppDataStore dataManager,
                                  Handler handler,
                                  CompositeDisposable compositeDisposable) {

        super(interactor, schedulerProvider, compositeDisposable);
        this.dataManager = dataManager;
        this.handler = handler;
    }

    /**
     * The list is persisted after it is shown, so that onViewInitialized and syncProxies can read
     * it back; with no view attached, nothing is shown or stored.
     */
    private void showProxies(boolean isVipUser,
                             List<Proxy> proxies) {

        if (!isViewAttached()) {
            return;
        }

        getView().hideLoading();
        getView().showProxyList(proxies, isVipUser);
        dataManager.setProxies(proxies);
    }

    /**
     * True starts polling the auto-refresh state; false loads the list once, straight away.
     */
    private void handleStatus(Boolean isConnected) {

        if (isConnected) {
            subscribeAutoRefresh();
        } else {
            loadProxyList();
        }
    }

    /**
     * Only mode value 5 reaches the view; every other value is ignored.
     */
    private void onModeChanged(Integer mode) {

        if (mode == 5) {
            if (getView() != null) {
                getView().showModeSwitch();
            }
        }
    }

    /**
     * 处理下一个 item.
     */
    private void processNextItem() {
        // When no item is left InQueue, the progress tick stops; hideProgress runs only if the
        // queue holds items, that is, after a round actually ran.
        ProcessedItem item = nextQueuedItem();
        if (item != null) {
            testProxy(item);
        } else {
            handler.removeCallbacks(progressRunnable);
            if (!proxies.isEmpty()) {
                if (getView() != null) {
                    getView().hideProgress();
                }
            }
        }
    }

    /**
     * 处理开启一个定时器.
     */
    private void startTimer() {
        if (countDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has an
            // effect.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    // Disposes every subscription in the composite, including pending speed tests
                    // and the mode and status streams, which ends the round even if items remain
                    // queued.
                    getCompositeDisposable().clear();

                    if (getView() != null) {
                        getView().hideProgress();
                        getView().enableRefresh();
                    }

                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        } else {
            // An existing timer is reused, and its start() is called again instead of creating a
            // second timer.
            countDownTimer.start();
        }
    }

    private void subscribeModeChanges() {

        getCompositeDisposable().add(getInteractor()
                .fetchMode()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(mode -> onModeChanged(mode), LogUtils::logError));
    }

    private void subscribeAutoRefresh() {

        // repeatWhen re-subscribes one second after each completion; takeUntil passes the first
        // false through and then stops, so every value triggers one reload. For example, the
        // values true, true, false give three loadProxyList calls and end the polling.
        getCompositeDisposable().add(getInteractor()
                .fetchAutoRefresh()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .repeatWhen(signals -> signals.flatMap(signal -> Observable.timer(1L, TimeUnit.SECONDS)))
                .takeUntil(isRefreshing -> !isRefreshing)
                .subscribe(isRefreshing -> onReloadRequested(isRefreshing), LogUtils::logError));
    }

    private void testProxy(ProcessedItem item) {

        final Proxy proxy = item.getProxyItem();
        // The start time is taken before subscribing, so the measured duration includes the hops
        // to the io thread and back to the ui thread.
        final long start = System.currentTimeMillis();

        // With a null proxy, no test starts and this path does not call processNextItem.
        if (proxy != null) {
            // Removing the runnable before posting it keeps at most one progress chain on the
            // handler.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
            getCompositeDisposable().add(getInteractor()
                    .testSpeed(proxy.getGuid())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(s -> onSpeedTested(item, start, s), LogUtils::logError));
        }
    }

    /**
     * Reposts itself every 400 ms, calling showTestingItem(null) on each tick, until it is
     * removed.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (getView() != null) {
                getView().showTestingItem(null);
            }
            ProxyListPresenterImpl.this.handler.postDelayed(ProxyListPresenterImpl.this.progressRunnable, 400);
        }
    };

    /**
     * 获取下一个已经排队等待.
     */
    private ProcessedItem nextQueuedItem() {
        // Scans from the head for the first InQueue item and marks it Processing before returning
        // it, so later scans skip it; for example, with the states Complete, Error, InQueue, the
        // third item is returned.
        for (int i = 0; i < proxies.size(); i++) {
            final ProcessedItem item = proxies.get(i);
            if (item.getState() == ProcessingState.InQueue) {
                item.setState(ProcessingState.Processing);
                if (getView() != null) {
                    getView().showTestingItem(item);
                }
                return item;
            } else {
                if (i == proxies.size() - 1) {
                    return null;
                } else {
                    continue;
                }
            }
        }
        return null;
    }

    /**
     * Without a user profile, nothing is requested; the VIP flag read here is used both for the
     * fetch and for showProxies.
     */
    private void loadProxyList() {

        final UserProfile userProfile = dataManager.getUserProfile();

        if (userProfile == null) {
            return;
        }

        final boolean isVipUser = userProfile.getUserExpiration().isVip();

        getCompositeDisposable().add(getInteractor()
                .fetchProxies(isVipUser)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(proxies -> showProxies(isVipUser, proxies), LogUtils::logError));
    }

    /**
     * The emitted value is ignored; every emission reloads the list.
     */
    private void onReloadRequested(Boolean v) {
        loadProxyList();
    }

    /**
     * Runs from the delayed handler post; if the view has detached, it returns without advancing
     * the queue.
     */
    private void notifyItemUpdated(ProcessedItem item) {
        if (getView() == null) {
            return;
        }
        // 刷新当前 item.
        getView().updateItem(item);
        // 处理下一个 item.
        processNextItem();
    }

    /**
     * 处理测速结果.
     */
    private void onSpeedTested(ProcessedItem item, long start, String result) {

        // With no view attached, no result is recorded, and the item stays Processing.
        if (getView() == null) {
            return;
        }

        // An empty result or the literal "Err" marks the item Error and leaves its speed and rank
        // unset.
        if (TextUtils.isEmpty(result) || result.equals("Err")) {
            item.setState(ProcessingState.Error);
        } else {
            item.setState(ProcessingState.Complete);
            item.setSpeed(TrafficUtils.parseSpeed(result));
            item.getProxyItem().setRank(toRank(TrafficUtils.parseSpeed(result)));
        }

        // 统计测速耗时（秒）.
        long end = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()
                - start);
        // 如果测速时间大于2秒则直接刷新, 不需要延迟.
        if (end < 2) {
            // 如果测速时间小于2秒则延时一段时间再执行刷新.
            handler.postDelayed(() -> notifyItemUpdated(item), 1500);
        } else {
            // 调用刷新.
            getView().updateItem(item);
            // The elapsed time is truncated to whole seconds: a 1900 ms test counts as 1 and waits
            // a further 1500 ms via notifyItemUpdated, while a 2300 ms test counts as 2 and
            // continues here at once.
            processNextItem();
        }
    }

    @Override
    public void syncProxies(List<ProcessedItem> proxies) {

        // Keeps the stored entries whose status is non-zero and then appends the incoming proxies
        // in order; for example, stored [A status 0, B status 2] plus incoming [C] saves [B, C].
        List<Proxy> list = dataManager.getProxies();
        if (list == null) {
            list = new LinkedList<>();
        }

        List<Proxy> oldRanks = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            final Proxy ping = list.get(i);
            if (ping.getStatus() != 0) {
                oldRanks.add(ping);
            }
        }
        list.clear();
        list.addAll(oldRanks);

        // With null or empty input, dataManager.setProxies is not called.
        if (proxies == null || proxies.isEmpty()) {
            return;
        }

        for (int i = 0; i < proxies.size(); i++) {
            list.add(proxies.get(i).getProxyItem());
        }
        dataManager.setProxies(list);
    }

    @Override
    public void selectProxy(Proxy proxy) {

        int mode = getInteractor()
                .getPreferencesHelper()
                .getConnectionState();

        // The first selection is always saved; after that, in mode 5, picking a proxy with the
        // current server name returns early, and every other case replaces selectedProxy and posts
        // it through the interactor.
        if (selectedProxy == null) {
            selectedProxy = proxy;
        } else {
            if (mode == 5) {
                if (selectedProxy.getServerName().equals(proxy.getServerName())) {
                    return;
                }
            }
        }

        selectedProxy = proxy;
        getInteractor().saveSelectedProxy(proxy);
    }

    @Override
    public void onConnectClick() {

        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the status request; handleStatus then either polls or reloads.
        getView().showLoading();

        getCompositeDisposable().add(getInteractor()
                .fetchStatus()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(isConnected -> handleStatus(isConnected), LogUtils::logError));
    }

    @Override
    public void resumeCountdown() {

        final boolean isDoubleTest = getInteractor()
                .getPreferencesHelper()
                .getConnectionState() == 5;
        if (isDoubleTest) {
            getView().showVipBanner();
        }

        // For example, if the last refresh was 20 s ago, 40 is shown; at 0 or below, the cooldown
        // restarts from now and the view shows ready.
        final long remainingTime = getRemainingSeconds();
        if (remainingTime <= 0) {
            lastRefreshTime = System.currentTimeMillis();
            getView().showReady();
        } else {
            getView().showRemainingTime(getRemainingSeconds());
        }
    }

    @Override
    public void setProxies(List<ProcessedItem> proxies) {

        if (this.proxies == null) {
            this.proxies = new LinkedList<>();
        }
        // Clearing and refilling keeps the same LinkedList instance; only the element references
        // of the argument are copied in.
        selectedProxy = null;
        this.proxies.clear();
        this.proxies.addAll(proxies);
        // 处理 item.
        processNextItem();
        // 开启定时器.
        startTimer();

        // Each call adds one more mode subscription to the composite.
        subscribeModeChanges();
    }

    /**
     * Adds 60 s to lastRefreshTime, subtracts the current time and truncates to seconds; for
     * example, a refresh 45.5 s ago gives 14500 ms, so 14. Once the time has passed, the value
     * goes negative.
     */
    public long getRemainingSeconds() {

        if (lastRefreshTime <= 0) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastRefreshTime);
        calendar.add(Calendar.SECOND, 60);
        final long currentTime = System.currentTimeMillis();
        long diff = (calendar.getTimeInMillis() - currentTime);

        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A null token removes all callbacks and messages, including the delayed notifyItemUpdated
        // posts and the progress tick.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewInitialized() {

        if (getView() == null) {
            return;
        }

        getView().onViewInitialized();

        List<Proxy> proxies = dataManager.getProxies();

        if (proxies == null || proxies.isEmpty()) {
            getView().showEmpty();
        } else {
            final UserProfile userProfile = dataManager.getUserProfile();
            // If proxies are stored but there is no profile, neither the list nor the empty state
            // is shown.
            if (userProfile != null) {

                getView().showProxyList(
                        dataManager.getProxies(),
                        userProfile.getUserExpiration().isVip());
            }
        }

        // Every initialization restarts the 60-second cooldown.
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public void release() {
        getInteractor().clearCache();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        proxies.clear();
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * The thresholds are inclusive: 5 gives 1, 7.2 gives 2, 20 gives 3, 30 gives 4, and 30.5 gives
     * 5.
     */
    private int toRank(float speedInKb) {
        if (speedInKb <= 5) {
            return 1;
        } else if (speedInKb <= 10) {
            return 2;
        } else if (speedInKb <= 20) {
            return 3;
        } else if (speedInKb <= 30) {
            return 4;
        }
        return 5;
    }
}
