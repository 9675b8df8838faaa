/*
 * Runs the main screen of a VPN client. After a device check, a startup chain loads config,
 * bulletins, version, the user profile and VIP-trial data in a fixed order, raising a calibration
 * progress value from 1 to 5 before it finishes. Each load is an RxJava stream that works on the
 * io scheduler, delivers on the main thread and joins one CompositeDisposable, so onDetach or the
 * calibration timeout can cancel everything in flight. Countdowns for the trial, the welcome gift
 * and the mystery gift, and the expiration polling, are Runnables that a main-looper Handler
 * reposts every second. Cached state is shared through the injected AppDataStore and the
 * interactor's preference store.
 */
package app.vpn.main;

import andbackend.Andbackend;
import andbackend.CommonListener;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.preferences.PreferenceStore;
import app.state.AppDataStore;
import app.events.model.RefreshEvent;
import app.events.model.StatusEvent;
import c.b.a.network.DsActivity;

import com.talreNex.core.data.backend.model.Answer;
import com.talreNex.core.data.backend.model.Config;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.TrialPromo;
import com.talreNex.core.data.backend.model.TrialPromoGeneral;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.data.backend.model.request.QuestionAnswerRequest;
import com.talreNex.core.data.backend.model.request.QuestionListRequest;
import com.talreNex.core.data.backend.model.request.QuestionRequest;
import com.talreNex.core.data.backend.model.request.QuestionnaireRequest;
import com.talreNex.core.service.AuroraVPNService;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.EventBus;
import com.talreNex.core.utils.JsonUtils;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.NetworkUtils;
import com.talreNex.core.utils.ScreenUtils;
import com.talreNex.core.utils.VersionUtils;
import com.talreNex.core.utils.locale.LocaleManager;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.ipfs.api.IPFS;
import io.ipfs.multihash.Multihash;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TrialPresenter<V extends MainView, I extends MainModel> extends BasePresenter<V, I> implements MainPresenter<V, I>, CommonListener {
    private static final String LOG_TAG = "k1";
    /**
     * Used for network availability checks, the locale lookup, the app version name and the
     * service-running check.
     */
    private final Context context;
    private final String currentVersion;
    /**
     * Passed to every purchase-plan request, and compared with 2 to decide whether the
     * trial-expired dialog is shown.
     */
    private final int trialType;
    /**
     * Cache for config, bulletins, version, user profile, trial info, proxies and purchase plans.
     * Each loader checks its entry first, and a null entry (or a profile flagged reset) causes a
     * network fetch.
     */
    private final AppDataStore storage;
    /**
     * Bound to the main looper, so every tick Runnable posted here runs on the UI thread.
     * removeCallbacksAndMessages(null) in onDetach and resetUserState drops all of them at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;
    /**
     * Target path for IPFS downloads. It is set only in onViewCreated, on the path where the
     * proxy-all flag is off.
     */
    private String ipfsFilePath;
    /**
     * Null when no calibration countdown is running. startCountdown creates a timer only while
     * this is null, so repeated calls never run two countdowns at once.
     */
    private CountDownTimer calibrationTimer;
    /**
     * Set to 30 when the calibration countdown starts, lowered on each tick and forced to 0 at the
     * end. Device-check retries continue only while it is above zero.
     */
    private int remainingSeconds;
    /**
     * Guard that lets only one trial activation request be in flight. It goes false before a
     * request and back to true on success, on error, on a non-zero cached code, and in every
     * dsStateChanged callback.
     */
    private boolean readyToCheck = true;
    /**
     * Thirty-second timeout while the app waits for a payment to change the account. It is null
     * whenever no timeout is running.
     */
    private CountDownTimer paymentResultTimer;
    /**
     * Proxy chosen through connectProxy. handleConnectionState or connectPendingGuid consumes it
     * and sets it back to null, and getCurrentGuid exposes it.
     */
    private String pendingProxyGuid = null;
    /**
     * Expiration of the profile loaded most recently. checkDataLimitReached and
     * handleQuestionnaire read it. It stays null until refreshUserProfile or the proxy-all branch
     * of onViewCreated assigns it.
     */
    private UserExpiration userExpiration;
    private boolean networkChanged = false;
    /**
     * Becomes true when the questionnaire load fails or returns a non-zero code. It is passed to
     * the trial-expired dialog.
     */
    private boolean questionnaireEmpty = false;
    /**
     * The tick Runnables are kept in fields so the same instance can be passed to removeCallbacks.
     * A new method reference created at removal time would be a different object, and the Handler
     * would not match it.
     */
    private final Runnable trialTickTask = this::tickTrial;
    private final Runnable welcomeGiftTickTask = this::tickWelcomeGift;
    private final Runnable mysteryGiftTickTask = this::tickMysteryGift;
    private final Runnable expirationTickTask = this::checkExpiration;

    /**
     * Only stores the injected dependencies. No stream or timer starts until onViewCreated or one
     * of the calibration entry points runs.
     */
    @Inject
    public TrialPresenter(Context context,
                          String version,
                          int trialType,
                          I interactor,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable,
                          AppDataStore storage) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.context = context;
        this.storage = storage;
        this.currentVersion = version;
        this.trialType = trialType;
    }

    @Override
    public void onAttach(com.talreNex.core.ui.base.MvpView view) {
        super.onAttach(view);
    }

    @Override
    public void requestPurchaseProcessingTip() {
        // Checks for a null view because this can be called when no view is attached.
        if (getView() != null) {
            getView().showPurchaseProcessingTip();
        }
    }

    @Override
    public void dsStateChanged(long dsSize) {
        if (dsSize <= 0) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                LogUtils.logInfo("DsStateChanged: DS Size = " + dsSize);
                LogUtils.logInfo("抱歉，系统维护中...");
            } else {
                handler.post(this::showNetworkErrorPage);
            }
        } else {
            handler.post(this::showSystemRecovered);
            LogUtils.logInfo("系统正常工作中...");
        }
        // Runs on every callback, so a trial activation left blocked by readyToCheck becomes
        // possible again.
        readyToCheck = true;
    }

    private void showNetworkErrorPage() {
        // The post can run after the view has detached, so attachment is checked again here.
        if (!isViewAttached()) {
            return;
        }
        getView().showNetworkErrorPage();
    }

    // Closes the open DsActivity once the backend reports data sources again.
    private void showSystemRecovered() {
        if (storage.getActivities() == null) {
            return;
        }
        Iterator<AppCompatActivity> iterator = storage.getActivities().iterator();
        // Only the first DsActivity found is finished, because the loop breaks after it.
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity instanceof DsActivity) {
                activity.finish();
                LogUtils.logInfo("系统恢复了...");
                break;
            }
        }
    }

    @Override
    public void downloadFromIPFSNeeded(String hash) {
        // A plain background thread keeps the network fetch and the file write off the caller's
        // thread.
        new Thread(() -> downloadIpfsFile(hash)).start();
    }

    /**
     * Fetches the content for the base58 multihash through the IPFS cat call on a fixed gateway
     * address. It then replaces the file at ipfsFilePath and hands that path to the backend.
     */
    private void downloadIpfsFile(String hash) {
        try {
            IPFS monitor = new IPFS("/dnsaddr/infura-ipfs.io/tcp/5001/https");
            byte[] data = monitor.cat(Multihash.fromBase58(hash));
            File file = new File(ipfsFilePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // The finally block closes the stream even if the write throws.
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try block, so the backend is told about the path even when
        // the fetch or the write failed and only a stack trace was printed.
        Andbackend.downloadIPFSFromFrontend(ipfsFilePath);
    }

    @Override
    public void gaEvent(String category, String action, String label, long value) {

    }

    @Override
    public void gaEventSession(String category, String action, String label, long value, String sessionId, String sessionControl) {

    }

    @Override
    public void activateVipTrial() {
        if (!isViewAttached()) {
            return;
        }
        if (!readyToCheck) {
            return;
        }
        readyToCheck = false;
        TrialInfo trialInfo = storage.getTrialInfo();
        if (trialInfo != null) {
            // A non-zero cached code means the trial cannot be activated right now. The code is
            // shown instead of sending a request, and the guard is re-armed at once.
            if (trialInfo.getVipTrial().getCode() != 0) {
                getView().showVipTrialInformation(trialInfo.getVipTrial().getCode());
                readyToCheck = true;
            } else {
                getCompositeDisposable().add(getInteractor().activateVipTrial()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(vipTrial -> activateTrial(trialInfo, vipTrial),
                                throwable -> handleTrialCheckError(throwable)));
            }
        }
    }

    @Override
    public void submitQuestionnaire(Questionnaire questionnaire, List<Answer> answerList, int answerType, int type, String version) {
        boolean showPopup = false;
        // For answer type 1, the first answer's id is compared against the options of the first
        // question. For example, an answer with id 7 matching an option with id 7 that has
        // needPopUp set makes the result handler show the discount tip. This path needs a
        // non-empty answerList and at least one question, because get(0) throws otherwise.
        if (answerType == 1) {
            List<Answer> items = questionnaire.getQuestionList().getQuestionList().get(0).getAnswerList();
            Answer userAnswer = answerList.get(0);
            for (Answer option : items) {
                if (option.getId() == userAnswer.getId() && option.isNeedPopUp()) {
                    showPopup = true;
                    break;
                }
            }
        }
        QuestionnaireRequest request = new QuestionnaireRequest();
        request.setTrialType(type);
        request.setNoCache(1);
        request.setUserId(questionnaire.getUserId());
        request.setId(questionnaire.getId());
        request.setOs("Android");
        request.setAppVersion(version);
        List<QuestionAnswerRequest> answerRequestList = new LinkedList<>();
        for (Answer answer : answerList) {
            QuestionAnswerRequest answerRequest = new QuestionAnswerRequest();
            answerRequest.setId(answer.getId());
            // Type 1 answers send the option title, and any other type sends the user's custom
            // text.
            if (answer.getType() == 1) {
                answerRequest.setAnswer(answer.getTitle());
            } else {
                answerRequest.setAnswer(answer.getCustomAnswer());
            }
            answerRequestList.add(answerRequest);
        }
        QuestionRequest questionRequest = new QuestionRequest();
        questionRequest.setId(questionnaire.getId());
        questionRequest.setAnswerType(answerType);
        questionRequest.setQuestionAnswerRequestList(answerRequestList);
        List<QuestionRequest> questionRequestList = new LinkedList<>();
        questionRequestList.add(questionRequest);
        QuestionListRequest questionListRequest = new QuestionListRequest();
        questionListRequest.setQuestionRequestList(questionRequestList);
        request.setQuestionListRequest(questionListRequest);
        String formData = JsonUtils.toJson(request);
        // The lambda needs an effectively final copy, because showPopup is reassigned inside the
        // loop.
        boolean finalShowPopup = showPopup;
        getCompositeDisposable().add(getInteractor().submitQuestionnaire(formData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(resultCode -> handleSubmitResult(finalShowPopup, resultCode),
                        throwable -> handleSubmitError(throwable)));
    }

    @Override
    public boolean checkDataLimitReached() {
        if (userExpiration == null || userExpiration.isVip()) {
            return false;
        }
        TrialInfo trial = storage.getTrialInfo();
        if (trial != null) {
            VipTrial vip = trial.getVipTrial();
            if (vip == null || !vip.isActivated() || (vip.isActivated() && vip.isExpired())) {
                if (userExpiration.getForceFreeLimitStatus() == 1) {
                    getView().showReachedDataLimit();
                    return true;
                }
            }
        } else if (userExpiration.getForceFreeLimitStatus() == 1) {
            getView().showReachedDataLimit();
            return true;
        }
        return false;
    }

    @Override
    public void onLoggedIn() {
        if (storage.isTrialExpired()) {
            UserProfile empty = new UserProfile();
            empty.setReset(true);
            storage.setUserProfile(empty);
            loadUserProfile();
        } else {
            resetUserState();
            getInteractor().getPreferencesHelper().setQuestionnairePromoShown(false);
            getView().showSystemCalibration();
            startCountdown();
        }
    }

    @Override
    public void onViewCreated(boolean serviceRunning, String ipfsFilePath) {
        if (!isViewAttached()) {
            return;
        }
        // The risky-usage dialog is queued on every start until the preference records that it has
        // been shown.
        if (!getInteractor().getPreferencesHelper().isRiskyDialogShown()) {
            getView().queueRiskyDialog();
        }
        if (!storage.isProxyAll()) {
            this.connected = serviceRunning;
            this.ipfsFilePath = ipfsFilePath;
            // Only when the service is not already running are the saved connection state reset to
            // 0, the backend listener registered and the backend's launch analytics initialised.
            if (!serviceRunning) {
                getInteractor().saveConnectionState(0, 0L);
                getInteractor().addListener(this);
                Andbackend.appLaunchGAInit();
                reportLanguage();
            }
            checkStartupState();
            getView().showHomeFragment();
        } else {
            reportLanguage();
            if (storage.getUserProfile() != null) {
                userExpiration = storage.getUserProfile().getUserExpiration();
            } else {
                // A blank expiration keeps userExpiration non-null for the checks that read it
                // later.
                userExpiration = new UserExpiration();
            }
            // Clearing the flag here means a later onViewCreated takes the full startup path.
            storage.setProxyAll(false);
            getView().showMenuTab();
        }
        refreshTrialState();
        observeConnectionState();
        observePaymentResults();
        observeProfileUpdates();
        observeNetworkState();
    }

    private void observeNetworkState() {
        // Each network change goes to handleNetworkChanged, and stream errors are only logged.
        getCompositeDisposable().add(getInteractor().subscribeNetworkState()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(connected -> handleNetworkChanged(connected),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void observePaymentResults() {
        // Each payment event starts the wait for the account to change, through
        // handlePaymentResult.
        getCompositeDisposable().add(getInteractor().subscribePaymentResults()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(announcement -> handlePaymentResult(announcement),
                        throwable -> LogUtils.logException(throwable)));
    }

    @Override
    public void toggleConnection(boolean serviceRunning) {
        if (!isViewAttached()) {
            return;
        }
        if (storage.isFeedbackEnabled()) {
            return;
        }
        getView().showRenewal();
        handleConnectionState(serviceRunning);
    }

    @Override
    public void connectPendingProxy(boolean notificationsEnabled) {
        if (!isViewAttached()) {
            return;
        }
        connectPendingGuid();
    }

    @Override
    public void checkVersion() {
        Version version = storage.getVersion();
        if (version != null) {
            long currentValue = VersionUtils.parseVersion(version.getName());
            long appVersion = VersionUtils.parseVersion(currentVersion);
            if (currentValue > appVersion) {
                getView().showUpdateRequired();

                if (getInteractor().getConnectionState() == 5) {
                    getView().disconnectVpn();
                }
            }
        }
    }

    private void refreshTrialState() {
        // Restarts the countdowns that survive a view rebuild, using only cached trial info. The
        // trial tick resumes if the trial is activated and not expired. The welcome gift resumes
        // from its stored start time. The mystery gift is considered only after the trial has
        // expired and the welcome gift has no time left.
        if (storage.isProxyAll() && storage.getUserProfile() != null && storage.getUserProfile().getUserExpiration() != null && !storage.getUserProfile().getUserExpiration().isVip()) {
            loadQuestionnaire2();
        }
        TrialInfo info = storage.getTrialInfo();
        if (info == null) {
            return;
        }
        VipTrial trial = info.getVipTrial();
        if (trial == null) {
            return;
        }
        if (trial.isActivated()) {
            if (!trial.isExpired()) {
                // Removing before posting keeps a single tick chain. Two chains would each repost
                // themselves, and the display would update twice a second.
                handler.removeCallbacks(trialTickTask);
                scheduleTrialTick();
            }
        }
        TrialPromo promo = info.getTrialPromo();
        if (promo == null) {
            return;
        }
        if (trial.isActivated()) {
            if (promo.isGiftEnable() && promo.getTrialPromoGeneralWelcome() != null) {
                promo.getTrialPromoGeneralWelcome().setWelcomeGiftStartAt(getInteractor().getPreferencesHelper().getWelcomeGiftStartTime());
                if (promo.getTrialPromoGeneralWelcome().getWelcomeGiftRemindTime() > 0) {
                    getInteractor().getPreferencesHelper().setTrialPromoType(promo.getTrialPromoGeneralWelcome().getCode());
                    scheduleWelcomeGiftTick();
                } else {
                    // A promo type of -1 is written whenever no gift countdown is running.
                    getInteractor().getPreferencesHelper().setTrialPromoType(-1);
                }
            }
            if (trial.isExpired()) {
                if (promo.isMysteryGiftEnable()) {
                    // The mystery gift waits until the welcome gift is absent or has run out, so
                    // the two countdowns never start together from here.
                    if (promo.getTrialPromoGeneralWelcome() == null || promo.getTrialPromoGeneralWelcome().getWelcomeGiftRemindTime() <= 0L) {
                        scheduleMysteryGift(promo);
                    }
                }
            }
        }
    }

    @Override
    public void clearTaskPending() {
        storage.setTaskPending(false);
    }

    @Override
    public void retryCalibration() {
        checkDeviceReady();
    }

    @Override
    public void onAccountClick() {
        if (!isViewAttached()) {
            return;
        }
        UserProfile profile = storage.getUserProfile();
        if (profile != null) {
            UserExpiration expiration = profile.getUserExpiration();
            if (expiration != null) {
                if (expiration.getAccountType().equals("FREE") || expiration.getAccountType().equals("E_VIP")) {
                    if (profile.getBindState() == 0) {
                        getView().showAccountChoice();
                    } else {
                        getView().showAccountTab();
                    }
                } else {
                    getView().showAccountTab();
                }
            }
        }
    }

    @Override
    public void startWelcomeGift() {
        TrialInfo info = storage.getTrialInfo();
        if (info != null && info.getTrialPromo() != null && info.getTrialPromo().isGiftEnable()
                && info.getTrialPromo().getTrialPromoGeneralWelcome() != null) {
            info.getTrialPromo().getTrialPromoGeneralWelcome()
                    .setWelcomeGiftStartAt(getInteractor().getPreferencesHelper().getWelcomeGiftStartTime());
            getView().showWelcomeGift();
            getInteractor().getPreferencesHelper()
                    .setTrialPromoType(info.getTrialPromo().getTrialPromoGeneralWelcome().getCode());
            scheduleWelcomeGiftTick();
        }
    }

    @Override
    public void onDetach() {
        int loginType = getInteractor().getConnectionState();
        boolean keepConnection = getInteractor().shouldKeepConnection();
        if (loginType == 5 && !keepConnection) {
            getView().disconnectVpn();
        }
        getCompositeDisposable().clear();
        handler.removeCallbacksAndMessages(null);
        cancelCountdown();
        cancelLoadingTimer();
    }

    @Override
    public String getCurrentGuid() {
        return pendingProxyGuid;
    }

    private void loadExpiration() {
        // Result goes to onExpirationLoaded. On failure it schedules expirationTickTask, which
        // polls through checkExpiration rather than repeating this load.
        getCompositeDisposable().add(getInteractor().getUserExpiration()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(expiration -> onExpirationLoaded(expiration),
                        throwable -> handleExpirationTickError(throwable)));
    }

    private void handleExpirationTickError(Throwable throwable) {
        LogUtils.logException(throwable);
        handler.postDelayed(expirationTickTask, 1000L);
    }

    private void loadTrialInfo() {
        // Fetches the trial again after it expires, so the cached trial state matches the backend.
        getCompositeDisposable().add(getInteractor().getVipTrial()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(vipTrial -> storeTrial(vipTrial),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void storeTrial(VipTrial vipTrial) {
        // Creates trial info when none is cached. Otherwise only the trial inside it is replaced,
        // which keeps its promo and questionnaire.
        if (storage.getTrialInfo() == null) {
            TrialInfo info = new TrialInfo(vipTrial);
            storage.setTrialInfo(info);
        } else {
            storage.getTrialInfo().setVipTrial(vipTrial);
        }
    }

    private void loadQuestionnaire2() {
        // handleQuestionnaire writes into the cached trial info, so callers start this only after
        // trial info has been stored.
        getCompositeDisposable().add(getInteractor().getQuestionnaire()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(questionnaire -> handleQuestionnaire(questionnaire),
                        throwable -> handleQuestionnaireError(throwable)));
    }

    private void showRequestError(Throwable throwable) {
        // Shows the error message in the view, or only stops when the view has detached.
        if (!isViewAttached()) {
            return;
        }
        getView().onError(throwable.getMessage());
        LogUtils.logException(throwable);
    }

    private void onBulletinsLoaded(List list) {
        // Bulletin failure and success both advance progress to 3 and continue to the version
        // step. A null list is cached as is, so the next startup fetches again, and bulletins are
        // shown only when there is at least one.
        if (isViewAttached()) {
            getView().updateCalibrationProgress(3);
        }
        storage.setBulletins(list);
        if (list != null && list.size() > 0) {
            if (isViewAttached()) {
                getView().showBulletins(list);
            }
        }
        loadVersionInfo();
    }

    private void handleBulletinError(Throwable throwable) {
        // A bulletin failure does not stop the startup chain.
        LogUtils.logError(throwable.getLocalizedMessage());
        if (isViewAttached()) {
            getView().updateCalibrationProgress(3);
        }
        loadVersionInfo();
    }

    @Override
    public void clearPendingDialogs() {
        if (getView() != null) {
            getView().dismissDialogs();
        }
    }

    private void onLinesRefreshStarted(Boolean enabled) {
        // True means the backend is still refreshing its lines, so the list is polled until that
        // ends. False loads the list at once.
        if (enabled) {
            startProxyPolling();
        } else {
            loadProxyList();
        }
    }

    private void startProxyPolling() {
        // repeatWhen resubscribes one second after each completion, and takeUntil ends the stream
        // after the first false, which is still delivered. For example, emissions true, true,
        // false mean two one-second waits and then the completion action loads the proxy list. An
        // error ends the stream without loading.
        getCompositeDisposable().add(getInteractor().isRefreshingLines()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .repeatWhen(objectObservable -> objectObservable.flatMap(retryHandler -> Observable.timer(1L, TimeUnit.SECONDS)))
                .takeUntil(enabled -> !enabled)
                .subscribe(enabled -> LogUtils.logInfo("Request ProxyonNext " + enabled.toString()),
                        throwable -> LogUtils.logInfo("Request Proxy onError" + throwable.getLocalizedMessage()),
                        this::loadProxyList));
    }

    private void loadProxyList() {
        // The VIP flag selects which proxy list is requested, and the result goes straight into
        // the cache. Without a cached profile, nothing is requested.
        UserProfile profile = storage.getUserProfile();
        if (profile != null) {
            UserExpiration expiration = profile.getUserExpiration();
            boolean isVip = expiration.isVip();
            getCompositeDisposable().add(getInteractor().getProxyList(isVip)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(storage::setProxies,
                            throwable -> LogUtils.logException(throwable)));
        }
    }

    private void onUserProfileLoaded(UserProfile userProfile) {
        // Clearing the reset flag lets the next loadUserProfile use this cached profile instead of
        // fetching again.
        userProfile.setReset(false);
        storage.setUserProfile(userProfile);
        if (storage.isTrialExpired()) {
            checkDanger(userProfile);
        } else {
            refreshUserProfile(userProfile);
        }
    }

    private void onConfigLoaded(Config status) {
        // Stores the zipped config and advances progress to 2 before moving on to bulletins.
        if (isViewAttached()) {
            getView().updateCalibrationProgress(2);
        }
        storage.setConfig(status);
        loadBulletinOrVersion();
    }

    private void loadMysteryStatus() {
        // Only a returned value of 1 queues the upgrade prompt. Errors are only logged.
        getCompositeDisposable().add(getInteractor().getFreeUserPrompt()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(delay -> handleRemainingDelay(delay),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void handleRemainingDelay(Long delay) {
        if (delay == 1) {
            if (isViewAttached()) {
                getView().queueUpgradeProVersion();
            }
        }
    }

    private void observeProfileUpdates() {
        // Any profile status event hides the timer in the view.
        getCompositeDisposable().add(getInteractor().subscribeProfileUpdates()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(status -> onStatusLoaded(status),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void onStatusLoaded(StatusEvent status) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideTimer();
    }

    private void loadBulletinOrVersion() {
        // A null or empty cache triggers a fetch. A cached list shows progress 3 and the bulletins
        // without network access, and the chain moves on to the version step.
        if (storage.getBulletins() == null || storage.getBulletins().isEmpty()) {
            getCompositeDisposable().add(getInteractor().getBulletinList()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(bulletins -> onBulletinsLoaded(bulletins),
                            throwable -> handleBulletinError(throwable)));
        } else {
            if (isViewAttached()) {
                getView().updateCalibrationProgress(3);
            }
            if (isViewAttached()) {
                getView().showBulletins(storage.getBulletins());
            }
            loadVersionInfo();
        }
    }

    private void observeConnectionState() {
        // Every connection state code goes to handleStatusCode on the main thread.
        getCompositeDisposable().add(getInteractor().subscribeConnectionState()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(status -> handleStatusCode(status),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void loadConfigOrBulletin() {
        // zip waits for one item from each of the three requests before building a Config. Any
        // single failure fails the whole zip, after doOnError has logged it at its source.
        if (storage.getConfig() == null) {
            getCompositeDisposable().add(Observable.zip(
                    getInteractor().getConfigStatus().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    getInteractor().getPaymentViewStatus().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    getInteractor().getDownloadLink().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    (status, enabled, link) -> {
                        Config config = new Config();
                        config.setConfigStatus(status);
                        config.setPaymentViewStatus(enabled);
                        config.setDownloadLink(link);
                        return config;
                    })
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(status -> onConfigLoaded(status),
                            throwable -> handleConfigError(throwable)));
        } else {
            if (isViewAttached()) {
                getView().updateCalibrationProgress(2);
            }
            loadBulletinOrVersion();
        }
    }

    private void handleConfigError(Throwable throwable) {
        // Unlike the bulletin and version failures, a config failure only reports the error. The
        // chain stops here and the calibration countdown runs out.
        if (!isViewAttached()) {
            return;
        }
        getView().onError(throwable.getMessage());
        LogUtils.logException(throwable);
    }

    @Override
    public void startSystemCalibration() {
        getView().showSystemCalibration();
        startCountdown();
        handler.post(expirationTickTask);
    }

    @Override
    public void connectProxy(String proxyGuid, boolean serviceRunning) {
        pendingProxyGuid = proxyGuid;
        handleConnectionState(serviceRunning);
    }

    private void loadVersionInfo() {
        // A cached version skips the request. Success and failure both advance progress to 4 and
        // continue to the profile step.
        if (storage.getVersion() != null) {
            if (isViewAttached()) {
                getView().updateCalibrationProgress(4);
            }
            loadUserProfile();
        } else {
            getCompositeDisposable().add(getInteractor().getVersion()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(version -> onVersionLoaded(version),
                            throwable -> handleVersionError(throwable)));
        }
    }

    private void onVersionLoaded(Version version) {
        if (isViewAttached()) {
            getView().updateCalibrationProgress(4);
        }
        storage.setVersion(version);
        loadUserProfile();
    }

    private void loadUserProfile() {
        // A missing profile, or one flagged reset, is rebuilt by zipping four requests (username,
        // bind state, danger flag, expiration), and any failure goes to handleUserInfoError. A
        // cached profile skips the network. After a trial expiry only the danger check runs;
        // otherwise the full refresh runs.
        if (storage.getUserProfile() == null || storage.getUserProfile().isReset()) {
            getCompositeDisposable().add(Observable.zip(
                    getInteractor().getUsername().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    getInteractor().getBindState().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    getInteractor().getDangerState().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    getInteractor().getUserExpiration().subscribeOn(getSchedulerProvider().io()).doOnError(LogUtils::logException),
                    (username, state, danger, expiration) -> {
                        UserProfile profile = new UserProfile();
                        profile.setUsername(username);
                        profile.setBindState(state);
                        profile.setDanger(danger);
                        profile.setUserExpiration(expiration);
                        return profile;
                    })
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(userProfile -> onUserProfileLoaded(userProfile),
                            throwable -> handleUserInfoError(throwable)));
        } else {
            if (storage.isTrialExpired()) {
                checkDanger(storage.getUserProfile());
            } else {
                refreshUserProfile(storage.getUserProfile());
            }
        }
    }

    private void tickTrial() {
        // Runs once a second while the trial is active. When the remaining time reaches 0, the
        // trial is marked expired but still shown and reposted. The next tick takes the expired
        // branch, so expiry handling runs one second after the display reaches zero.
        if (!isViewAttached()) {
            return;
        }
        TrialInfo trial = storage.getTrialInfo();
        if (trial != null) {
            VipTrial vipTrial = trial.getVipTrial();
            if (!vipTrial.isExpired()) {
                if (vipTrial.getRemindTime() <= 0) {
                    vipTrial.setExpired(true);
                }
                getView().showRemainingTime(vipTrial.getRemindTime());
                handler.postDelayed(trialTickTask, 1000L);
            } else {
                // The code is changed before onVipTrialExpired runs, so a later activateVipTrial
                // sees a non-zero code and shows it instead of sending a request.
                vipTrial.setCode(600004);
                onVipTrialExpired();
                handler.removeCallbacks(trialTickTask);
            }
        }
    }

    private void tickWelcomeGift() {
        // Reposts itself each second while the welcome gift has time left. At zero it stops,
        // clears the promo type and loads purchase plans. The final value is still shown. Missing
        // trial info or promo data shows 0 and ends the chain.
        if (!isViewAttached()) {
            return;
        }
        TrialInfo info = storage.getTrialInfo();
        if (info == null) {
            getView().showWelcomeGiftRemaining(0L);
            return;
        }
        if (info.getTrialPromo() != null) {
            if (info.getTrialPromo().getTrialPromoGeneralWelcome() != null) {
                TrialPromoGeneral generalWelcome = info.getTrialPromo().getTrialPromoGeneralWelcome();
                if (generalWelcome.getWelcomeGiftRemindTime() <= 0) {
                    handler.removeCallbacks(welcomeGiftTickTask);
                    getInteractor().getPreferencesHelper().setTrialPromoType(-1);
                    fetchPurchasePlans();
                } else {
                    handler.postDelayed(welcomeGiftTickTask, 1000L);
                }
                getView().showWelcomeGiftRemaining(generalWelcome.getWelcomeGiftRemindTime());
                return;
            }
        }
        getView().showWelcomeGiftRemaining(0L);
    }

    private void scheduleTrialTick() {
        // The first trial tick comes one second later, so a caller can finish storing trial info
        // before tickTrial reads it.
        handler.postDelayed(trialTickTask, 1000L);
    }

    private void scheduleWelcomeGiftTick() {
        // Removing first keeps a single chain. Posting without a delay updates the display at
        // once.
        handler.removeCallbacks(welcomeGiftTickTask);
        handler.post(welcomeGiftTickTask);
    }

    private void scheduleMysteryGift(TrialPromo promo) {
        // Decides whether the mystery gift countdown starts, resumes or stays off, using the show
        // count and last show time kept in preferences. A first run records now as the start. A
        // stored start resumes while time is left. Once time has run out, the gift restarts only
        // while the show count has not passed the promo maximum and today is the day exactly
        // mysteryInterval days after the last show.
        TrialPromoGeneral general = promo.getTrialPromoGeneralMystery();
        PreferenceStore store = getInteractor().getPreferencesHelper();
        if (general == null) {
            store.setTrialPromoType(-1);
            return;
        }
        int showCount = store.getMysteryGiftShowCount();
        long lastShowTime = store.getMysteryGiftLastShowTime();
        handler.removeCallbacks(mysteryGiftTickTask);
        if (lastShowTime == 0) {
            store.setMysteryGiftLastShowTime(System.currentTimeMillis());
            general.setMysteryGiftStartAt(System.currentTimeMillis());
            // The popup appears only when the countdown has just started, with the remaining time
            // at most one below the full duration, and each popup raises the stored show count.
            if (general.getMysteryGiftRemindTime() >= general.getDuration() - 1) {
                store.setMysteryGiftShowCount(++showCount);
                getView().showMysteryGift();
            }
            LogUtils.logInfo("MysteryGift start first time.....");
            handler.post(mysteryGiftTickTask);
        } else {
            general.setMysteryGiftStartAt(lastShowTime);
            if (general.getMysteryGiftRemindTime() > 0) {
                store.setTrialPromoType(general.getCode());
                handler.post(mysteryGiftTickTask);
            } else {
                // The show count is compared with <=, so a count equal to the maximum still allows
                // one more restart. For example, interval 3 with a last show on day D restarts
                // only on day D+3.
                if (showCount <= promo.getMysteryPopMax()) {
                    String date = com.talreNex.core.utils.DateUtils.addToDate(Calendar.DAY_OF_MONTH, com.talreNex.core.utils.DateUtils.formatDate(lastShowTime), promo.getMysteryInterval());
                    if (DateUtils.isToday(com.talreNex.core.utils.DateUtils.parseDate(date))) {
                        store.setMysteryGiftLastShowTime(System.currentTimeMillis());
                        general.setMysteryGiftStartAt(System.currentTimeMillis());
                        if (general.getMysteryGiftRemindTime() >= general.getDuration() - 1) {
                            store.setMysteryGiftShowCount(++showCount);
                            getView().showMysteryGift();
                        }
                        LogUtils.logInfo("MysteryGift start.....");
                        handler.post(mysteryGiftTickTask);
                    }
                }
            }
        }
        // Records the promo type from the final remaining time, whichever branch ran above.
        if (general.getMysteryGiftRemindTime() > 0) {
            store.setTrialPromoType(general.getCode());
        } else {
            LogUtils.logInfo("MysteryGift end..... ");
            store.setTrialPromoType(-1);
        }
    }

    private void tickMysteryGift() {
        // Reposts each second while the mystery gift has time left. At zero it clears the promo
        // type, stops and loads purchase plans. Missing trial, promo or mystery data ends the
        // chain without a display update.
        if (!isViewAttached()) {
            return;
        }
        TrialInfo info = storage.getTrialInfo();
        if (info == null) {
            return;
        }
        TrialPromo promo = info.getTrialPromo();
        if (promo == null) {
            return;
        }
        TrialPromoGeneral mysteryGift = promo.getTrialPromoGeneralMystery();
        if (mysteryGift == null) {
            return;
        }
        if (mysteryGift.getMysteryGiftRemindTime() > 0) {
            handler.postDelayed(mysteryGiftTickTask, 1000L);
        } else {
            getInteractor().getPreferencesHelper().setTrialPromoType(-1);
            handler.removeCallbacks(mysteryGiftTickTask);
            fetchPurchasePlans();
        }
        getView().showMysteryGiftRemaining(mysteryGift.getMysteryGiftRemindTime());
    }

    private void handleVersionError(Throwable throwable) {
        // A version failure still advances progress to 4 and continues to the profile step.
        if (isViewAttached()) {
            getView().updateCalibrationProgress(4);
        }
        loadUserProfile();
        LogUtils.logException(throwable);
    }

    private void checkDanger(UserProfile profile) {
        // Used after a trial expiry. Only a flagged or disabled user gets a fresh expiration load.
        // Otherwise it returns without advancing the startup chain.
        if (!isViewAttached()) {
            return;
        }
        if (profile == null) {
            return;
        }
        boolean dangerUser = profile.isDanger();
        if (dangerUser || !profile.getUserExpiration().isEnable()) {
            loadExpiration();
        }
    }

    private void refreshUserProfile(UserProfile profile) {
        // Final startup step: progress 5, and the expiration is copied into userExpiration. An
        // unbound VIP is prompted to bind, as a reminder during a post-reset startup or as a
        // dialog otherwise. A healthy user continues, while a flagged or disabled one reloads the
        // expiration first.
        if (!isViewAttached()) {
            return;
        }
        if (profile != null) {
            getView().updateCalibrationProgress(5);
            userExpiration = profile.getUserExpiration();
            if (profile.getUserExpiration().isVip() && profile.getBindState() == 0L) {
                if (storage.isSpeedTestEnabled()) {
                    getView().showBindReminder();
                } else {
                    getView().showBindDialog();
                }
            }
            LogUtils.logInfo("user state isDanger =" + profile.isDanger() + " isEnable= " + profile.getUserExpiration().isEnable());
            if (!profile.isDanger() && profile.getUserExpiration().isEnable()) {
                handleUserProfile(profile);
            } else {
                LogUtils.logInfo("user data refresh begin......");
                loadExpiration();
            }
        }
    }

    private void handleUserProfile(UserProfile profile) {
        // Reached only with a healthy, enabled profile. Lines are refreshed if none are cached,
        // and the intro guide is queued once. Paid account types finish startup at once. FREE and
        // E_VIP types may get the data-limit notice, then load the mystery status and the trial,
        // which finish startup themselves.
        if (storage.getProxies() == null || storage.getProxies().isEmpty()) {
            refreshLines();
        }
        if (!getInteractor().isIntroShown()) {
            getInteractor().markIntroShown();
            getView().queueUserGuide();
        }
        String accountType = profile.getUserExpiration().getAccountType();
        if (!accountType.equals("FREE")
                && !accountType.equals("E_VIP")) {
            finishStartupLoading();
        } else {
            if (profile.getUserExpiration().getForceFreeLimitStatus() == 1) {
                // During a startup that follows resetUserState the notice is queued, and otherwise
                // it is shown at once.
                if (storage.isSpeedTestEnabled()) {
                    getView().queueReachedDataLimit();
                } else {
                    getView().showReachedDataLimit();
                }
            }
            loadMysteryStatus();
            loadVipTrialOrDefault();
        }
    }

    private void handlePromo(TrialPromo promo) {
        // Reached only through loadTrialPromo, which runs after trial info has been stored, so the
        // cached trial info is non-null here. It attaches the promo and starts the gift countdowns
        // with the same rules as refreshTrialState.
        TrialInfo vipTrial = storage.getTrialInfo();
        vipTrial.setTrialPromo(promo);
        storage.setTrialInfo(vipTrial);
        if (vipTrial.getVipTrial().isActivated() && promo != null) {
            if (promo.isGiftEnable() && promo.getTrialPromoGeneralWelcome() != null) {
                promo.getTrialPromoGeneralWelcome().setWelcomeGiftStartAt(getInteractor().getPreferencesHelper().getWelcomeGiftStartTime());
                if (promo.getTrialPromoGeneralWelcome().getWelcomeGiftRemindTime() > 0) {
                    getInteractor().getPreferencesHelper().setTrialPromoType(promo.getTrialPromoGeneralWelcome().getCode());
                    scheduleWelcomeGiftTick();
                } else {
                    getInteractor().getPreferencesHelper().setTrialPromoType(-1);
                }
            }
            if (vipTrial.getVipTrial().isExpired() && promo.isMysteryGiftEnable()) {
                if (promo.getTrialPromoGeneralWelcome() == null || promo.getTrialPromoGeneralWelcome().getWelcomeGiftRemindTime() <= 0) {
                    scheduleMysteryGift(promo);
                }
            }
        }
    }

    private void finishStartupLoading() {
        // Cancelling the countdown first stops its timeout from clearing subscriptions and showing
        // calibration failure after a successful start.
        cancelCountdown();
        getView().refreshHomeStatus();
        getView().dismissSystemCalibration();
        getView().refreshProxyList();
        getView().showPurchasePage();
        // The speed-test flag marks a startup that resetUserState began. Pending dialogs are shown
        // for that startup only, and clearing the flag keeps later finishes from showing them
        // again.
        if (storage.isSpeedTestEnabled()) {
            showLoadingFinished();
        }
        storage.setSpeedTestEnabled(false);
    }

    private void showLoadingFinished() {
        getView().showPendingDialogs();
    }

    private void checkExpiration() {
        // One poll of the expiration. The change and error handlers post expirationTickTask again
        // after one second, which makes this a loop until a change arrives or the callbacks are
        // removed.
        getCompositeDisposable()
                .add(getInteractor().getUserExpiration()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(expiration -> handleExpirationChange(expiration),
                                throwable -> handleExpirationError(throwable)));
    }

    private void onVipTrialExpired() {
        // Tears down trial access. It fetches the trial again, clears the home proxy, shows the
        // expired dialog when trialType is 2, disconnects in state 5, clears the backend proxy
        // caches, sets user type 0 and reloads the lines.
        getView().showTrialCountdownFinished();
        loadTrialInfo();
        getView().clearHomeProxy();
        if (trialType == 2) {
            getView().showVipTrialExpired(questionnaireEmpty);
        }
        if (getInteractor().getConnectionState() == 5) {
            getView().disconnectVpn();
        }
        Andbackend.clearDisconnectProxy();
        Andbackend.clearProxyCache();
        getInteractor().getPreferencesHelper().setUserType(0);
        storage.setProxies(null);
        refreshLines();
    }

    private void loadTrialPromo() {
        // Result goes to handlePromo, and failures are only logged.
        getCompositeDisposable().add(getInteractor().getTrialPromo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(promo -> handlePromo(promo),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void fetchPurchasePlans() {
        // Fetches plans only when none are cached.
        if (storage.getPurchasePlans() == null || storage.getPurchasePlans().isEmpty()) {
            getCompositeDisposable().add(getInteractor().loadPurchasePlans("", trialType, 1)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(purchasePlanList -> savePurchasePlans(purchasePlanList),
                            throwable -> LogUtils.logException(throwable)));
        }
    }

    private void savePurchasePlans(List list) {
        getInteractor().setPurchasePlans(list);
    }

    private void resetUserState() {
        // Drops the cached profile, trial, proxies and bulletins so the chain fetches them again,
        // while config and version stay cached. All posted ticks, including expiration polling,
        // are cancelled. The mystery counters are zeroed so the next mystery gift counts as a
        // first show. The chain then restarts from progress 1.
        storage.setSpeedTestEnabled(true);
        UserProfile profile = new UserProfile();
        profile.setReset(true);
        storage.setUserProfile(profile);
        storage.setTrialInfo(null);
        storage.setProxies(null);
        storage.setBulletins(null);
        handler.removeCallbacksAndMessages(null);
        getInteractor().getPreferencesHelper().setMysteryGiftLastShowTime(0L);
        getInteractor().getPreferencesHelper().setMysteryGiftShowCount(0);
        getView().showWelcomeGiftRemaining(0L);
        getView().showMysteryGiftRemaining(0L);
        if (getInteractor().getConnectionState() == 5) {
            getView().disconnectVpn();
        }
        Andbackend.clearDisconnectProxy();
        Andbackend.clearProxyCache();
        startStartupLoading();
    }

    private void handleVipTrialError(Throwable throwable) {
        // Trial info with a null trial lets later code find trial info. loadVipTrialOrDefault will
        // still fetch again, because it checks for a null trial. Startup is finished even though
        // the trial failed.
        storage.setTrialInfo(new TrialInfo(null));
        loadQuestionnaire2();
        LogUtils.logException(throwable);
        finishStartupLoading();
    }

    private void loadVipTrialOrDefault() {
        // Fetches the trial when it is not cached. Otherwise it loads the questionnaire and, for
        // an entitled user, the promo. It queues the activation prompt or resumes the tick, and
        // finishes startup either way.
        if (storage.getTrialInfo() == null || storage.getTrialInfo().getVipTrial() == null) {
            getCompositeDisposable().add(getInteractor().getVipTrial()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(vipTrial -> handleVipTrial(vipTrial),
                            throwable -> handleVipTrialError(throwable)));
        } else {
            VipTrial vipTrial = storage.getTrialInfo().getVipTrial();
            loadQuestionnaire2();
            if (vipTrial.isEntitle()) {
                loadTrialPromo();
                if (!vipTrial.isActivated()) {
                    getView().queueVipTrialActivate();
                } else {
                    if (!vipTrial.isExpired()) {
                        scheduleTrialTick();
                    }
                }
            }
            finishStartupLoading();
        }
    }

    private void handleVipTrial(VipTrial vipTrial) {
        // The trial is cached before loadQuestionnaire2 and loadTrialPromo run, because their
        // handlers write into it.
        storage.setTrialInfo(new TrialInfo(vipTrial));
        loadQuestionnaire2();
        if (vipTrial.isEntitle()) {
            loadTrialPromo();
            if (!vipTrial.isActivated()) {
                getView().queueVipTrialActivate();
            } else {
                if (!vipTrial.isExpired()) {
                    scheduleTrialTick();
                }
            }
        }
        finishStartupLoading();
    }

    private void handleStatusCode(Integer code) {
        // Every code is saved to preferences first. State 4 then overwrites that saved value with
        // 0.
        if (getView() == null) {
            return;
        }
        getInteractor().getPreferencesHelper().setConnectionState(code);
        if (code == 5) {
            TrialInfo info = storage.getTrialInfo();
            if (info != null) {
                VipTrial vipTrial = info.getVipTrial();
                if (vipTrial != null && vipTrial.isActivated() && !vipTrial.isExpired()) {
                    getView().showTrialVipConnectedTip();
                }
            }
            if (getInteractor().getPreferencesHelper().isRunInBackgroundOn()) {
                // elapsedRealtime is a monotonic clock, so the recorded start time does not move
                // when the wall clock changes.
                getInteractor().getPreferencesHelper().setConnectionStartTime(SystemClock.elapsedRealtime());
                getInteractor().saveConnectionState(code, SystemClock.elapsedRealtime());
                getView().showConnectionNotification(SystemClock.elapsedRealtime());
            }
        } else if (code == 4) {
            getInteractor().getPreferencesHelper().setConnectionState(0);
            getView().showProxyConnectError();
        }
    }

    private void handleExpirationChange(UserExpiration expiration) {
        // Compares the toString of the polled expiration with the cached one. Any difference ends
        // polling and the payment timeout, and reports payment success. VIP to VIP only updates
        // the cache. VIP to non-VIP, or any change from a non-VIP, resets the user and reloads.
        // For example, a free user who pays sets user type 1 and restarts startup. The cached
        // profile must be non-null.
        if (!isViewAttached()) {
            return;
        }
        UserProfile profile = storage.getUserProfile();
        UserExpiration current = profile.getUserExpiration();
        if (!expiration.toString().equals(current.toString())) {
            getInteractor().getPreferencesHelper().setQuestionnairePromoShown(false);
            getView().onPaymentResult(true);
            cancelLoadingTimer();
            handler.removeCallbacks(expirationTickTask);
            if (current.isVip()) {
                if (!expiration.isVip()) {
                    getView().resetAccountToFree();
                    resetUserState();
                    getInteractor().getPreferencesHelper().setUserType(0);
                } else {
                    storage.getUserProfile().setUserExpiration(expiration);
                    getView().refreshHomeStatus();
                }
            } else {
                getInteractor().getPreferencesHelper().setUserType(1);
                getView().resetAccountToFree();
                resetUserState();
            }
            EventBus.getDefault().notifyChanged();
        } else {
            // No change yet, so polling continues one second later.
            handler.postDelayed(expirationTickTask, 1000L);
        }
    }

    private void handleExpirationError(Throwable throwable) {
        // A failed poll is retried after one second, so network errors do not end polling.
        LogUtils.logException(throwable);
        handler.postDelayed(expirationTickTask, 1000L);
    }

    private void refreshLines() {
        // Result goes to onLinesRefreshStarted, which polls or loads the proxy list.
        getCompositeDisposable().add(getInteractor().refreshLines()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(enabled -> onLinesRefreshStarted(enabled),
                        throwable -> showRequestError(throwable)));
    }

    private void onExpirationLoaded(UserExpiration newExpiration) {
        // Stores the refreshed expiration. A disabled user is told so and the chain stops, while
        // an enabled user continues through handleUserProfile.
        LogUtils.logInfo("user data refresh done......");
        storage.getUserProfile().setUserExpiration(newExpiration);
        if (!newExpiration.isEnable()) {
            getView().showUserDisabled();
        } else {
            handleUserProfile(storage.getUserProfile());
        }
    }

    private void startStartupLoading() {
        // Purchase plans are fetched alongside the chain, not as one of its steps.
        if (isViewAttached()) {
            getView().updateCalibrationProgress(1);
        }
        loadConfigOrBulletin();
        fetchPurchasePlans();
    }

    private void handleQuestionnaire(Questionnaire questionnaire) {
        // Relies on trial info already being cached. A non-zero code marks the questionnaire
        // empty. Submit status 1 queues it after an expired trial or under a forced data limit,
        // and resets the promo-shown preference. Any other status sets that preference to true.
        TrialInfo info = storage.getTrialInfo();
        info.setQuestionnaire(questionnaire);
        storage.setTrialInfo(info);
        if (questionnaire.getCode() != 0) {
            questionnaireEmpty = true;
        } else {
            if (questionnaire.getSubmitStatus() == 1) {
                if (info.getVipTrial().isActivated() && info.getVipTrial().isExpired()) {
                    getView().queueQuestionnaire();
                    Log.e(LOG_TAG, "submit status " + questionnaire.getSubmitStatus());
                } else {
                    if (userExpiration.getForceFreeLimitStatus() == 1) {
                        getView().queueQuestionnaire();
                        Log.e(LOG_TAG, "submit status " + questionnaire.getSubmitStatus());
                    }
                }
                getInteractor().getPreferencesHelper().setQuestionnairePromoShown(false);
            } else {
                getInteractor().getPreferencesHelper().setQuestionnairePromoShown(true);
            }
        }
    }

    private void handleQuestionnaireError(Throwable throwable) {
        // A failed load also marks the questionnaire empty, which the trial-expired dialog
        // receives.
        LogUtils.logException(throwable);
        questionnaireEmpty = true;
        LogUtils.logInfo("questionnaire is empty");
    }

    private void handleSubmitResult(boolean popUp, Integer resultCode) {
        // Result code 0 is success. With a popup-worthy answer it also sets the promo-shown
        // preference and shows the discount tip.
        if (getView() == null) {
            return;
        }
        if (resultCode == 0) {
            if (popUp) {
                getInteractor().getPreferencesHelper().setQuestionnairePromoShown(true);
                getView().showQuestionnaireDiscountTip();
            } else {
                getView().showQuestionnaireSubmitSuccess();
            }
        } else {
            getView().showQuestionnaireSubmitFailed();
        }
    }

    private void handleSubmitError(Throwable throwable) {
        getView().showQuestionnaireSubmitFailed();
        LogUtils.logException(throwable);
    }

    private void registerRemindTime(long remind) {
        // Reports the trial's remaining time to the backend. The result is ignored and errors are
        // only logged.
        getCompositeDisposable().add(getInteractor().updateRemindTime(remind)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(isOk -> {

                }, throwable -> LogUtils.logException(throwable)));
    }

    private void handleTrialCheckError(Throwable throwable) {
        // Re-arms the activation guard so a failed request can be retried.
        readyToCheck = true;
        LogUtils.logException(throwable);
    }

    private void reportLanguage() {
        // Sends the current locale language and the app version name through the interactor.
        String language = LocaleManager.getInstance().getLocale(context).getLanguage();
        String versionName = ScreenUtils.getAppVersion(context);
        getInteractor().setLanguage(language, versionName);
    }

    private void handleUserInfoError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        getView().onError(throwable.getMessage());
        LogUtils.logException(throwable);
    }

    private void handleNetworkChanged(Boolean connected) {
        // A false from the stream shows the error page only if NetworkUtils also finds no network.
        if (!isViewAttached()) {
            return;
        }
        if (!connected) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                getView().showNetworkErrorPage();
            }
        }
    }

    private void handlePaymentResult(RefreshEvent announcement) {
        // The running flag keeps repeated payment events from starting a second timeout or a
        // second polling loop.
        if (!storage.isSpeedTestRunning()) {
            getView().showPaymentResultLoading();
            startLoadingTimeout();
            handler.post(expirationTickTask);
            storage.setSpeedTestRunning(true);
        }
    }

    private void startLoadingTimeout() {
        // Ticks are ignored. After 30 seconds without an account change, polling stops and payment
        // failure is reported. Setting the field to null lets a later payment start a new timeout.
        if (paymentResultTimer == null) {
            paymentResultTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    handler.removeCallbacks(expirationTickTask);
                    if (isViewAttached()) {
                        getView().onPaymentResult(false);
                    }
                    paymentResultTimer = null;
                }
            }.start();
        }
    }

    private void cancelLoadingTimer() {
        if (paymentResultTimer != null) {
            paymentResultTimer.cancel();
            paymentResultTimer = null;
        }
    }

    private void startCountdown() {
        // Runs for 30 seconds. onTick may fire fewer than 30 times, so onFinish forces the value
        // to 0. For example, after 10 ticks remainingSeconds is 20 and device-check retries
        // continue.
        if (calibrationTimer == null) {
            final long milliseconds = 30000;
            remainingSeconds = (int) (milliseconds / 1000L);
            calibrationTimer = new CountDownTimer(milliseconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingSeconds--;
                }

                @Override
                public void onFinish() {
                    remainingSeconds = 0;
                    // Timing out cancels every pending startup request before the failure view
                    // appears.
                    getCompositeDisposable().clear();
                    if (isViewAttached()) {
                        getView().showCalibrationFailed();
                    }
                    calibrationTimer = null;
                }
            }.start();
        }
    }

    private void cancelCountdown() {
        // Cancelling and setting null lets startCountdown create a new timer next time.
        if (calibrationTimer != null) {
            calibrationTimer.cancel();
            calibrationTimer = null;
        }
    }

    private void checkDeviceReady() {
        // Without a network it shows the error page and does not retry. Otherwise the interactor's
        // device check decides the next step.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            getView().showNetworkErrorPage();
            return;
        }
        getCompositeDisposable().add(getInteractor().initDeviceCheck()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(enabled -> onCountdownResult(enabled),
                        throwable -> LogUtils.logException(throwable)));
    }

    private void onCountdownResult(Boolean ready) {
        // A ready device starts the chain. A device that is not ready asks the interactor to check
        // again and retries after one second. remainingSeconds is 0 before any countdown has
        // started and after one ends, so retries happen only while the calibration countdown runs.
        if (ready) {
            startStartupLoading();
        } else {
            if (remainingSeconds > 0) {
                getInteractor().checkDeviceAvailable();
                handler.postDelayed(this::checkDeviceReady, 1000L);
            } else {
                handler.removeCallbacks(this::checkDeviceReady);
            }
        }
    }

    private void checkStartupState() {
        // A cached version with the feedback flag set shows the update-required view and skips the
        // device check.
        if (storage.getVersion() != null && storage.isFeedbackEnabled()) {
            getView().showUpdateRequired();
            return;
        }
        // A service that is not running means the saved state is stale, so the view disconnects
        // and the state is reset to 0 before it is read below.
        if (!ScreenUtils.isServiceRunning(context, AuroraVPNService.class)) {
            getView().disconnectVpn();
            getInteractor().saveConnectionState(0, 0L);
        }
        if (getInteractor().getConnectionState() == 0) {
            checkDeviceReady();
        }
    }

    private void activateTrial(TrialInfo trialInfo, VipTrial vipTrial) {
        // Handles the activation response. A trial with time left starts counting, and its start
        // time becomes the welcome-gift start. The connection and proxy caches are cleared so
        // trial lines are loaded, user type becomes 1, and the trial info is stored last.
        // scheduleTrialTick posts with a one-second delay on the main looper, so the storing below
        // always finishes before the first tick reads it.
        if (!isViewAttached()) {
            return;
        }
        readyToCheck = true;
        if (vipTrial.getRemindTime() <= 0) {
            // the backend refused the trial: the information dialog tells its code
            getView().showVipTrialInformation(vipTrial.getCode());
            return;
        }
        getView().showRemainingTime(vipTrial.getRemindTime());
        getInteractor().getPreferencesHelper().setWelcomeGiftStartTime(vipTrial.getStartAt());
        registerRemindTime(vipTrial.getRemindTime());
        getView().showVipTrialActivateSuccess();
        vipTrial.setActivated(true);
        vipTrial.setCode(600003);
        if (getInteractor().getConnectionState() == 5) {
            getView().disconnectVpn();
        }
        Andbackend.clearDisconnectProxy();
        Andbackend.clearProxyCache();
        getView().clearHomeProxy();
        storage.setProxies(null);
        getInteractor().getPreferencesHelper().setUserType(1);
        refreshLines();
        scheduleTrialTick();
        trialInfo.setVipTrial(vipTrial);
        storage.setTrialInfo(trialInfo);
    }

    private void handleConnectionState(boolean connected) {
        // States 0 and 4 ask the view to check notifications and connect. In state 5, a pending
        // GUID is switched to and then cleared, and otherwise the VPN disconnects. Other states do
        // nothing. For example, connectProxy with a GUID in state 5 switches to that GUID and
        // leaves pendingProxyGuid null.
        this.connected = connected;
        int loginType = getInteractor().getConnectionState();
        if (loginType != 0 && loginType != 4) {
            if (loginType == 5) {
                if (pendingProxyGuid != null && !pendingProxyGuid.isEmpty()) {
                    getView().switchProxy(pendingProxyGuid);
                    pendingProxyGuid = null;
                } else if (networkChanged) {
                    LogUtils.logInfo("network changed reconnect");
                    getView().switchProxy(pendingProxyGuid);
                    networkChanged = false;
                } else {
                    getView().disconnectVpn();
                }
            }
        } else {
            networkChanged = false;
            getView().checkNotificationsAndConnect();
        }
    }

    private void connectPendingGuid() {
        // The GUID is cleared right after use, so a later call does not connect to the same proxy
        // again.
        getView().connectVpn(pendingProxyGuid);
        pendingProxyGuid = null;
    }

}
