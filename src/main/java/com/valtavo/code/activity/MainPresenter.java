/*
 * Drives the main screen: each load method runs an Andbackend call in an AsyncRunner task, parses
 * the JSON reply into beans, keeps the result in a field, a MyApplication static or SettingsUtils,
 * and hands it to the attached MainView via invokeView. Repeating work such as payment sync,
 * account polling, line-ping refresh, promo checks and DS re-checks is done by Runnables that
 * re-post themselves on the inherited handler until a flag or condition stops them. Subscriber
 * methods react to login, logout, payment, connectivity and VPN state events, keeping the
 * connection state in ConnectionManager. attachContext must run before anything that reads
 * context.
 */
package com.valtavo.code.activity;

import andbackend.Andbackend;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opennet.android.app.R;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.JsonUtils;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.PackageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.AppConfig;
import com.valtavo.code.bean.BackendInfo;
import com.valtavo.code.bean.BulletinModel;
import com.valtavo.code.bean.CampaignBean;
import com.valtavo.code.bean.CampaignRulesBean;
import com.valtavo.code.bean.InviteRecordBean;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.bean.LoggedDeviceInfo;
import com.valtavo.code.bean.PaymentReminderBean;
import com.valtavo.code.bean.PaymentRetainReminderBean;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.bean.Question;
import com.valtavo.code.bean.QuestionAnswerRequest;
import com.valtavo.code.bean.QuestionListRequest;
import com.valtavo.code.bean.QuestionRequest;
import com.valtavo.code.bean.Questionnaire;
import com.valtavo.code.bean.QuestionnaireAnswer;
import com.valtavo.code.bean.QuestionnaireRequest;
import com.valtavo.code.bean.QuestionnaireResponse;
import com.valtavo.code.bean.ShareContentBean;
import com.valtavo.code.bean.TrialPromo;
import com.valtavo.code.bean.TrialPromoGeneral;
import com.valtavo.code.bean.TrialPromoInfo;
import com.valtavo.code.bean.TrialPromoInfoResponse;
import com.valtavo.code.bean.UserExpirationReply;
import com.valtavo.code.bean.VerInfo;
import com.valtavo.code.bean.VipTrialInfo;
import com.valtavo.code.bean.VipTrialInfoResponse;
import com.valtavo.code.d.LoginEvent;
import com.valtavo.code.d.LogoutEvent;
import com.valtavo.code.d.CheckVerResultEvent;
import com.valtavo.code.d.PaySuccessEvent;
import com.valtavo.code.d.PurchaseBackEvent;
import com.valtavo.code.d.ReconnectVpnEvent;
import com.valtavo.code.d.ServiceStartedEvent;
import com.valtavo.code.d.StopVpnEvent;
import com.valtavo.code.d.ResumeTracker;
import com.valtavo.code.e.ConnectivityChangedEvent;
import com.valtavo.code.e.DsStateChangedEvent;
import com.valtavo.code.e.StateEvent;
import com.valtavo.code.e.ResultEvent;
import com.valtavo.code.h.ConnectionManager;
import com.valtavo.code.h.VpnConnectionWatcher;
import com.valtavo.code.h.DsStatusManager;
import com.valtavo.code.i.CalendarUtils;
import com.valtavo.code.i.AppInfo;
import com.valtavo.code.i.Logger;
import com.valtavo.code.i.NetworkUtils;
import com.valtavo.code.i.SettingsUtils;
import com.valtavo.code.i.AccountUtils;
import com.valtavo.code.service.ForegroundService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields here are written from task callbacks and handler Runnables and read by later calls,
 * so the order in which the asynchronous loads finish decides what the trial and gift logic sees,
 * for example trialPromoInfo must be loaded before a purchase-plan callback can grant the welcome
 * gift.
 */
public class MainPresenter extends BasePresenter<MainView> implements LifecycleObserver {
    private static final String TAG = "MainPresenter";
    /**
     * Last list delivered by loadBulletins; it stays null until the first load completes, and
     * showBulletins passes it to the view as is.
     */
    private List<BulletinModel> bulletins;
    private boolean hasNetwork = false;
    private boolean mFirstRequesting = true;
    /**
     * Last account reply stored by checkAccount and replaced by pollAccountExpiration; replies are
     * compared by their toString text, so any change in the printed fields counts as an update. It
     * stays null until checkAccount succeeds.
     */
    private UserExpirationReply userExpiration;
    /**
     * Set by attachContext and read by every NetworkUtils and SettingsUtils call, so it has to be
     * assigned before any load or event handler runs.
     */
    public Context context;
    /**
     * Line requested by connectVpn when the given line is not empty; reaching connection state 5
     * sets it to null and clearPendingLine sets it to an empty string.
     */
    private String proxyAddress;
    private volatile boolean started = false;

    private int requestTimes = 0;
    /**
     * Filled by loadQuestionnaire only when the backend answers with code 0;
     * submitQuestionnaireAnswer reads its ids, so it must be loaded before an answer is submitted.
     */
    public Questionnaire questionnaire;
    /**
     * Written only by loadTrialPromoWithCallback on code 0 with a non-null body; the gift grants
     * in loadPurchasePlans, redeemVipTrial, tryMysteryGift and checkVipTrialInfo read it, so they
     * only act after a promo load has filled it.
     */
    private TrialPromoInfo trialPromoInfo;
    /**
     * Passed together with the backup host to Andbackend.checkDSIsOk by checkDsStatus.
     */
    private String dsCheckHost;
    private String dsCheckBackupHost;
    /**
     * Starts true and is set to false once the first initDsCheck completes, whatever its result;
     * onDsStateChanged reports a recovery only after that point.
     */
    private boolean isDsEmpty = true;
    /**
     * Posted one second after attachContext; it only requests backend info while the device is
     * connected, and does nothing otherwise.
     */
    private Runnable backendInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (NetworkUtils.isConnected(context)) {
                requestBackendInfo();
            }
        }
    };
    private volatile int refreshCount = 0;
    /**
     * Each tick counts itself in refreshCount, asks the view to sync payment when connected, and
     * re-posts itself every three seconds while MyApplication.syncPayRunning is true; stopSyncPay
     * clears that flag and removes the pending tick.
     */
    private Runnable mSyncPay = new Runnable() {
        @Override
        public void run() {
            Log.e("Payment", "mSyncPay");
            refreshCount++;
            if (NetworkUtils.isConnected(context)) {
                invokeView(MainView::syncPayment);
            }
            if (MyApplication.syncPayRunning) {
                handler.postDelayed(mSyncPay, 3000);
            }
        }
    };
    /**
     * Runs a single checkDsStatus whenever it is posted; it does not re-post itself.
     */
    private Runnable dsHostCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkDsStatus();
        }
    };
    private boolean delayDsHostCheck = false;
    /**
     * Set on the first failing initDsCheck so only that failure starts the re-check chain; this
     * class never clears it, so later failing initDsCheck calls only record their result in
     * DsStatusManager.
     */
    private boolean delayInitDsCheck = false;
    /**
     * Runs checkDsAvailable, which posts this Runnable again one second later on each failure, so
     * the chain keeps retrying every second until a successful check removes it.
     */
    private Runnable delayInitDsCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkDsAvailable();
        }
    };
    /**
     * Set by handlePurchaseBack and by Runnable r; handlePurchaseBack only fetches the retain
     * reminder while it is still false, and nothing in this class sets it back to false.
     */
    private boolean clickBack = false;
    private boolean autoPingLines = true;
    private int tryTimes = 0;
    private int count = 0;
    private boolean isLocked = false;
    /**
     * Started by checkAccount after a successful reply; it re-posts itself every second whether or
     * not the device is online, but only polls the account while connected. count wraps back to 0
     * after 1500 connected ticks, for example tick 1500 stores 0 instead of 1500.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (NetworkUtils.isConnected(context)) {
                pollAccountExpiration();
                count++;
                if (count >= 1500) {
                    count = 0;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Re-runs checkExpiration; checkExpiration posts it again only while the computed status stays
     * the same as the last one.
     */
    private final Runnable expirationRunnable = new Runnable() {
        @Override
        public void run() {
            checkExpiration();
        }
    };

    /**
     * Static, so it is shared across presenter instances; checkVipTrialInfo sets it to false on
     * any non-null reply and to true for codes 600004 and 600016, and resetAccountState clears it.
     */
    public static boolean trialExpired;
    /**
     * Static retry counter for loadPurchasePlansForUser; it is reset to 0 on a non-null plan list
     * or after the fourth null result.
     */
    private static int tryCount = 0;
    private boolean isSwitchOpen = false;
    /**
     * Last status computed by checkExpiration: 2 when the reply says VIP, 1 when the expire type
     * is 1 or 2, otherwise 0.
     */
    private int oldStatus = 0;
    /**
     * Stays null until a payment-view status load completes; isPaymentViewShown treats null as
     * false.
     */
    private Boolean paymentViewStatus = null;
    
    /**
     * Gate for checkAccount so a second call does nothing while it is true; onLogin with a changed
     * account sets it back to false.
     */
    private boolean updateEnabled = false;
    private boolean isIntercept = false;
    private int enableTrialTimes = 0;

    /**
     * Started by fetchRetainReminder. While MyApplication.isPaying is true it marks plans as not
     * reloaded, tells the view payment is pending and runs again every second; once paying ends it
     * reloads the plan list a single time per payment by flipping purchasePlansReloaded and
     * clearing purchaseItems first, so the old list is gone before the new one arrives.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            clickBack = true;
            if (MyApplication.isPaying) {
                MyApplication.purchasePlansReloaded = false;
                invokeView(MainView::onPaymentPending);
                handler.postDelayed(this, 1000);
            } else {
                // The Runnable is already running here; removing it drops any other queued copy so
                // the loop ends after this pass.
                handler.removeCallbacks(r);
                if (!MyApplication.purchasePlansReloaded) {
                    MyApplication.purchasePlansReloaded = true;
                    MyApplication.purchaseItems = null;
                    loadPurchasePlansForUser();
                }
            }
        }
    };

    /**
     * Volatile because it is read by the handler Runnable and written by stopLinePing and task
     * callbacks; lineRefreshTask only re-posts while it is true.
     */
    private volatile boolean lineRefreshRunning = false;
    /**
     * Reloads the ping lists every second as long as the backend reports a line refresh in
     * progress and lineRefreshRunning is set; stopLinePing or a finished refresh seen by
     * loadProxyPingLists ends it.
     */
    private Runnable lineRefreshTask = new Runnable() {
        @Override
        public void run() {
            loadProxyPingLists(MyApplication.isVip);
            if (Andbackend.refreshLinesIsRunning() && lineRefreshRunning) {
                handler.postDelayed(this, 1000);
            }
        }
    };
    
    /**
     * Set in submitQuestionnaireAnswer when the chosen single answer is marked as pop-up; it
     * decides whether a successful submit shows the reward view or the plain submitted view.
     */
    private boolean showRewardView = false;
    /**
     * Posted by scheduleReconnectCheck; checkPromoStatus posts it again each second while any
     * trial or gift is active.
     */
    private final Runnable promoCheckTask = () -> checkPromoStatus();

    /**
     * Checks connectivity, loads BackendInfo off the calling path and passes it to the view only
     * when the parse gave a non-null object; the Boolean half of the pair is always false.
     */
    private void requestBackendInfo() {
        Logger.debug("requestBackendInfo start");
        if (NetworkUtils.isConnected(context)) {
            Logger.debug("requestBackendInfo got internet");
            AsyncRunner.execute(new AsyncRunner.AsyncTask<Pair<BackendInfo, Boolean>>() {
                @Override
                public Pair<BackendInfo, Boolean> doInBackground() {
                    Logger.debug("requestBackendInfo called");
                    return new Pair<>(loadBackendInfo(), false);
                }

                @Override
                public void onSuccess(Pair<BackendInfo, Boolean> response) {
                    Logger.debug("requestBackendInfo finish");
                    BackendInfo info = response.first;
                    if (info != null) {
                        invokeView(view -> view.updateBackendInfo(info));
                    }
                }
            });
        }
        // Drops a pending backendInfoRunnable so a request made directly does not run a second
        // time from the queue; when called from that Runnable it removes nothing still needed.
        handler.removeCallbacks(backendInfoRunnable);
    }

    /**
     * Called when the connection reaches state 5; it parses the backend's last proxy JSON and only
     * shows it when parsing produced an object.
     */
    private void requestLastProxy() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ProxyInfo>() {
            @Override
            public ProxyInfo doInBackground() {
                return JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
            }

            @Override
            public void onSuccess(ProxyInfo info) {
                if (info != null) {
                    invokeView(view -> view.showLastProxy(info));
                }
            }
        });
    }

    /**
     * Requests plans with an empty promo code, the app trial type and the given trial type. For
     * each plan, its promo list is copied into separate fields by type code 1, 2 or 3; other codes
     * are skipped, and a later entry with the same code overwrites an earlier one. A null or empty
     * reply yields an empty list.
     */
    private void loadPurchasePlans(PurchaseCallback callback, int trialType) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<PurchaseItem>>() {
            @Override
            public List<PurchaseItem> doInBackground() {
                List<PurchaseItem> plans = new ArrayList<>();
                String result = Andbackend.purchasePlan("",AppConfig.trialType.intValue(), trialType);
                if (result != null && !result.equals("")) {
                    List<PurchaseItem> purchaseItems = JsonUtils.fromJsonList(result, PurchaseItem.class);
                    // An empty parsed list leaves plans empty, which makes onSuccess fall back to
                    // loadPurchasePlansForUser instead of running the callback.
                    if (purchaseItems.size() > 0) {
                        for (PurchaseItem item : purchaseItems){
                            if (item.getTrialPromoList() != null && item.getTrialPromoList().size()>0) {
                                for(TrialPromo trial : item.getTrialPromoList()) {
                                    switch (trial.getPromoTypeCode()) {
                                        case 1:
                                            item.setNewUserTrialPromoDuration(trial.getDuration());
                                            item.setNewUserTrialPromo(trial);
                                            break;
                                        case 2:
                                            item.setSpecialTrialPromoDuration(trial.getDuration());
                                            item.setSpecialTrialPromo(trial);
                                            break;
                                        case 3:
                                            item.setQuestionnaireTrialPromoDuration(trial.getDuration());
                                            item.setQuestionnaireTrialPromo(trial);
                                            break;
                                    }
                                }
                            }
                            plans.add(item);
                        }
                    }
                }
                return  plans;
            }
            @Override
            public void onSuccess(List<PurchaseItem> items) {
                if (items != null && items.size() > 0) {
                    // A non-empty list replaces the shared plan list before the callback runs, so
                    // callbacks see the fresh plans.
                    MyApplication.purchaseItems = items;
                    //grant gift for new user
                    if (trialPromoInfo!=null && MyApplication.vipTrialInfo != null && SettingsUtils.getWelcomeGiftExpireTime(context) == 0 && trialPromoInfo.getTrialGiftEnable() == 1) {
                        int allocateTime = trialPromoInfo.getTrialPromoGeneralNewUser().getDuration();
                        Logger.info("gift enable status is " + trialPromoInfo.getTrialGiftEnable());
                        Logger.info("welcome gift allocation time " + allocateTime);
                        if (allocateTime > 0) {
                            // Expiry is the trial start in seconds converted to milliseconds plus
                            // the gift duration in seconds; for example a start of 1,000,000 s and
                            // a duration of 86,400 s gives 1,086,400,000 ms.
                            long startAt = MyApplication.vipTrialInfo.getStartAt() * 1000L;
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(startAt);
                            cal.add(Calendar.SECOND, allocateTime);
                            // The computed expiry is saved only while the trial is activated;
                            // otherwise the stored expire time stays 0 and a later plan load tries
                            // again.
                            if (MyApplication.vipTrialInfo != null && MyApplication.vipTrialInfo.isActivate()) {
                                SettingsUtils.setWelcomeGiftStatus(context, 1);
                                SettingsUtils.setWelcomeGiftExpireTime(context, cal.getTimeInMillis());
                            }
                        }
                    }
                    // The callback only runs on a non-empty list, so chained work in
                    // redeemVipTrial and checkVipTrialInfo waits until plans are available.
                    if (callback != null) {
                        callback.onComplete();
                    }
                } else {
                    // An empty result switches to the account-based plan request, which has its
                    // own retry counter.
                    loadPurchasePlansForUser();
                }
            }
        });
    }

    /**
     * Code 0 stores the questionnaire, 600008 marks questionnaires as unavailable app-wide and
     * 600010 records the questionnaire as already submitted. The callback runs for any non-null
     * response, but a null parse result skips it, so chained steps stop there.
     */
    private void loadQuestionnaire(QuestionnaireCallback cb, int trialType) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<QuestionnaireResponse>() {
            @Override
            public QuestionnaireResponse doInBackground() {
                String result = Andbackend.getUserQuestionnaire(AppConfig.trialType.intValue(), trialType);
                return JsonUtils.fromJson(result, QuestionnaireResponse.class);
            }
            @Override
            public void onSuccess(QuestionnaireResponse resp) {
                if (resp != null) {
                    if (resp.getCode()==0) {
                        questionnaire = resp.getQuestionnaire();
                    } else if (resp.getCode()==600008) {
                        MyApplication.questionnaireAvailable = false;
                    } else if (resp.getCode() == 600010) {
                        SettingsUtils.setQuestionnaireSubmitted(context, true);
                    }
                    if (cb != null) {
                        cb.onComplete();
                    }
                }
            }
        });
    }

    /**
     * Passing null lets the view reset what it shows for backend and account data.
     */
    private void updateAccountViews() {
        Log.e("SamMainActivity","mPresenter.updateAccountViews");
        invokeView(view -> view.updateBackendInfo(null));
    }

    /**
     * Polls the expiration reply and reduces it to a status: VIP gives 2, expire type 1 or 2 gives
     * 1, anything else 0. An unchanged status re-posts expirationRunnable one second later; a
     * changed status is stored and ends the chain, and a null reply also ends it.
     */
    private void checkExpiration() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<UserExpirationReply>() {
            @Override
            public UserExpirationReply doInBackground() {
                try {
                    String result = Andbackend.expiration();
                    return JsonUtils.fromJson(result, UserExpirationReply.class);
                } catch (Exception e) {
                    Logger.info(e.getMessage());
                }
                return null;
            }

            @Override
            public void onSuccess(UserExpirationReply reply) {
                if (reply != null) {
                    int status = 0;
                    if (reply.isIs_vip()) {
                        status = 2;
                    } else if (reply.getEexpire_type() == 1 || reply.getEexpire_type() == 2) {
                        status = 1;
                    }
                    if (status == oldStatus) {
                        // Don't update
                        handler.postDelayed(expirationRunnable, 1000);
                    } else {
                        oldStatus = status;
                        // The profile is only pushed when a previous reply exists and its text
                        // differs from the new one, so the first call before checkAccount just
                        // records the status.
                        if (userExpiration != null && !userExpiration.toString().equals(reply.toString())) {
                            invokeView(view -> view.updateUserProfile(reply));
                        }
                    }
                }
            }
        });
    }

    /**
     * Grants the mystery gift to non-VIP accounts once trial promo info is loaded and its special
     * promo has a positive duration. The first gift is granted at once; later gifts require that
     * the last grant plus the interval in days falls on today and that the grant count is still
     * below the maximum.
     */
    private void tryMysteryGift() {
        if (MyApplication.accountInfo != null && MyApplication.accountInfo.getAccountType().equals("VIP")) return;
        int count = SettingsUtils.getMysteryGiftCount(context);
        long lastDate = SettingsUtils.getMysteryGiftLastTime(context);
        if (trialPromoInfo != null) {
            int maxMysteryGiftCount = trialPromoInfo.getTrialPromoSpecialPopMax();
            int mysteryGiftInterval = trialPromoInfo.getTrialPromoSpecialInterval();
            int giftAllocation = trialPromoInfo.getTrialPromoSpecial().getDuration();
            long now = System.currentTimeMillis();
            Logger.info("mystery allocate time " + giftAllocation);
            if (giftAllocation>0) {
                // A last time of 0 means no gift was ever stored, which is also what
                // resetAccountState writes.
                if (lastDate == 0) {
                    //first time get mystery gift
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(now);
                    cal.add(Calendar.SECOND, giftAllocation);
                    // Count, last time, expiry, active flag and gift type 2 are written together
                    // so the reward views and checkPromoStatus see a consistent gift.
                    SettingsUtils.setMysteryGiftCount(context, count + 1);
                    SettingsUtils.setMysteryGiftLastTime(context, System.currentTimeMillis());
                    SettingsUtils.setMysteryGiftExpireTime(context, cal.getTimeInMillis());
                    SettingsUtils.setMysteryGiftActive(context, true);
                    SettingsUtils.setGiftType(context, 2);
                    invokeView(view -> {
                        view.onMysteryGiftAllocated();
                        view.showMysteryGiftView();
                    });
                } else {
                    Calendar lastPublishTime = CalendarUtils.toCalendar(lastDate);
                    // For example a last grant on the 3rd with an interval of 2 makes the 5th the
                    // only qualifying day; opening the app on the 6th grants nothing because
                    // DateUtils.isToday only matches that exact day.
                    Date nextPublishTime = CalendarUtils.add(Calendar.DAY_OF_MONTH,lastPublishTime,mysteryGiftInterval);
                    boolean isGiftGot = DateUtils.isToday(CalendarUtils.toMillis(nextPublishTime));
                    // With a maximum of 3 the count goes 1, 2, 3 and then no further gift is
                    // granted until resetAccountState sets it back to 0.
                    if (isGiftGot && count < maxMysteryGiftCount) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(now);
                        cal.add(Calendar.SECOND, giftAllocation);
                        SettingsUtils.setMysteryGiftCount(context, count + 1);
                        SettingsUtils.setMysteryGiftLastTime(context, System.currentTimeMillis());
                        SettingsUtils.setMysteryGiftExpireTime(context, cal.getTimeInMillis());
                        SettingsUtils.setMysteryGiftActive(context, true);
                        SettingsUtils.setGiftType(context, 2);
                        invokeView(view -> {
                            view.onMysteryGiftAllocated();
                            view.showMysteryGiftView();
                        });
                    }
                }
            }
        }
    }

    /**
     * Retries a failed connect while ConnectionManager's retry count is below 2 by storing the
     * state and toggling again; state 0 makes toggleVpnConnection start the VPN. Counts 0 and 1
     * each get a retry, so the third failure resets the count to 0 and shows the connect failure
     * instead.
     */
    private void handleVpnStateChange(int state) {
        if (ConnectionManager.getInstance().getRetryCount() < 2) {
            ConnectionManager.getInstance().increaseRetryCount();
            ConnectionManager.getInstance().setState(state);
            toggleVpnConnection();
        } else {
            ConnectionManager.getInstance().setRetryCount(0);
            ConnectionManager.getInstance().setState(state);
            invokeView(MainView::refreshConnectionState);
            invokeView(MainView::showConnectFailed);
        }
    }

    /**
     * Adds the presenter to the view's lifecycle so the ON_RESUME handler below is called.
     */
    private void registerEventBus(MainView v) {
        v.getLifecycle().addObserver(this);
    }

    /**
     * A questionnaire notice of 2 suppresses the prompt; otherwise a questionnaire whose submit
     * status is 1 is shown and the pending flag cleared.
     */
    private void submitPendingQuestionnaire() {
        int trialNotice = SettingsUtils.getQuestionnaireNotice(context);
        if (trialNotice == 2) return;
        if (questionnaire != null && questionnaire.getSubmitStatus() == 1) {
            MyApplication.questionnairePending = false;
            invokeView(MainView::showQuestionnaire);
        }
    }

    // refresh reward views while a trial or gift is active, then check again
    private void checkPromoStatus() {
        if (MyApplication.trialActive||SettingsUtils.isWelcomeGiftActive(context)||SettingsUtils.isMysteryGiftActive(context)) {
            if (MyApplication.trialActive) {
                invokeView(MainView::refreshTrialReward);
            }
            if(SettingsUtils.isWelcomeGiftActive(context)) {
                invokeView(MainView::refreshWelcomeGiftReward);
            }
            if (SettingsUtils.isMysteryGiftActive(context)) {
                invokeView(MainView::refreshMysteryGiftReward);
            }
            // Re-posting only inside the active branch means the loop stops by itself once no
            // trial or gift is active.
            scheduleReconnectCheck();
        }
    }

    /**
     * Marks the trial active when the shared trial info is activated; the welcome gift view takes
     * precedence, and the mystery gift view is shown only when no welcome gift is active.
     */
    private void applyVipStatus(MainView view) {
        if (MyApplication.vipTrialInfo != null && MyApplication.vipTrialInfo.isActivate()) {
            view.setTrialActive(true);
        }
        if(SettingsUtils.isWelcomeGiftActive(context)) {
            view.showWelcomeGiftView();
        } else if (SettingsUtils.isMysteryGiftActive(context)) {
            view.showMysteryGiftView();
        }
    }

    /**
     * Unchecked cast whose target type comes from the caller's variable; element types are not
     * checked, so a wrong list type only fails when an element is used.
     */
    public static <T extends List<?>> T castToList(Object obj) {
        return (T) obj;
    }

    /**
     * Called by the VpnConnectionWatcher listener started on state 5; the watcher's value is
     * formatted by AccountUtils.formatDuration before reaching the view.
     */
    private void showVpnStatus(int res) {
        invokeView(view -> view.showConnectedTime(AccountUtils.formatDuration(res)));
    }

    /**
     * Runs the backend DS init check. On failure it asks the backend to check availability with
     * the current connectivity and posts itself again one second later; on success it removes any
     * queued re-check and then loads the payment view status.
     */
    private void checkDsAvailable() {
        Logger.debug("MainPresenter checkDSAvailable start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Logger.debug("MainPresenter checkDSAvailable called");
                return Andbackend.initDSCheck(false);
            }

            @Override
            public void onSuccess(Boolean success) {
                Logger.debug("MainPresenter checkDSAvailable complete result "+success);
                if (!success) {
                    // init ds check is unsuccessful
                    Andbackend.checkDSAvailable(NetworkUtils.isConnected(context));
                    //double check
                    handler.postDelayed(delayInitDsCheckRunnable, 1000);
                } else {
                    //init ds check is successful
                    handler.removeCallbacks(delayInitDsCheckRunnable);
                    AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
                        @Override
                        public Boolean doInBackground() {
                            return Andbackend.getPaymentViewStatus();
                        }

                        @Override
                        public void onSuccess(Boolean success) {
                            paymentViewStatus = success;
                            invokeView(MainView::onPaymentViewStatusLoaded);
                        }
                    });
                }
            }
        });
    }

    /**
     * Passes the stored list, which is null before loadBulletins has completed.
     */
    private void showBulletins(MainView view) {
        view.showBulletins(bulletins);
    }

    /**
     * Returns every trial, gift, reminder and prompt preference to 0 or false so a new account
     * starts with no gift history; questionnaire state is reset only when the app trial type is 2.
     * It also stops the backend disconnect scheduler and the promo check loop.
     */
    private void resetAccountState(){
        if (AppConfig.trialType.intValue() == 2) {
            SettingsUtils.setQuestionnaireStatus(context, 0);
            SettingsUtils.setQuestionnaireSubmitted(context, false);
        }
        trialExpired = false;
        SettingsUtils.setTrialReminderShown(context, false);
        SettingsUtils.setTrialExpireTime(context, 0L);
        SettingsUtils.setTrialStartTime(context, 0L);
        SettingsUtils.setTrialAllocateTime(context, 0L);
        SettingsUtils.setGiftType(context, 0);
        SettingsUtils.setTrialNoticeType(context, 0);
        SettingsUtils.setWelcomeGiftExpireTime(context, 0L);
        SettingsUtils.setWelcomeGiftStatus(context, 0);
        SettingsUtils.setMysteryGiftCount(context, 0);
        SettingsUtils.setMysteryGiftLastTime(context, 0L);
        SettingsUtils.setMysteryGiftExpireTime(context, 0L);
        SettingsUtils.setMysteryGiftActive(context, false);
        SettingsUtils.setWelcomeGiftEnabled(context, false);
        SettingsUtils.setReminderCount(context, 0);
        SettingsUtils.setPromptCount(context, 0);
        SettingsUtils.setTrialExpired(context, false);
        Andbackend.stopDisconnectScheduler();
        //stop promo code cycle check
        handler.removeCallbacks(promoCheckTask);
    }

    /**
     * Reloads the backend environment with the device model and the current locale as language;
     * any exception is logged and turned into false instead of reaching the task.
     */
    private boolean applyEnvironment(String apk, String url, String countryCode, String locale) {
        boolean success;
        try {
            String language = LanguageUtils.getLocale().toString();
            Andbackend.reloadEnv(Build.MODEL, url, language, countryCode, locale);
            success = true;
        } catch (Exception e) {
            Logger.debug("Andbackend.reloadEnv() error: " + e.getMessage());
            success = false;
        }
        return success;
    }

    /**
     * Redeems the trial. On code 0 it logs the event, refreshes line pings and loads the type-0
     * questionnaire; if trial info came back it stores it, then loads promo info, optionally the
     * type-1 questionnaire, then plans for trial type 1, and only then stores the trial times and
     * grants the welcome gift. A non-zero code shows the error and a null reply does nothing.
     */
    public void redeemVipTrial(VipTrialCallback callback) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<VipTrialInfoResponse>() {
            @Override
            public VipTrialInfoResponse doInBackground() {
                String result = Andbackend.enableTrialVIP(AppConfig.trialType.intValue());
                if (!TextUtils.isEmpty(result)) {
                    return JsonUtils.fromJson(result,VipTrialInfoResponse.class);
                }
                return null;
            }

            @Override
            public void onSuccess(VipTrialInfoResponse response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        invokeView(view -> view.trackEvent("TrialVIP", "RedeemTrial"));
                        refreshLinePings();
                        loadQuestionnaireFor(0);
                        if (response.getVipTrialInfo() != null) {
                            MyApplication.vipTrialInfo = response.getVipTrialInfo();
                            MyApplication.trialActive = true;
                            loadTrialPromoWithCallback(() -> {
                                if (trialPromoInfo != null && trialPromoInfo.getTrialPromoQuestionnaire() != null) {
                                    loadQuestionnaireFor(1);
                                }
                                loadPurchasePlans(() -> {
                                    // Expiry is the trial start converted from seconds to
                                    // milliseconds plus the allocated seconds; a start of
                                    // 2,000,000 s with 3,600 s allocated gives 2,003,600,000 ms.
                                    int allocateTime = (int) response.getVipTrialInfo().getAllocateTime();
                                    long startAt = response.getVipTrialInfo().getStartAt() * 1000L;
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTimeInMillis(startAt);
                                    cal.add(Calendar.SECOND, allocateTime);
                                    SettingsUtils.setTrialAllocateTime(context, allocateTime);
                                    SettingsUtils.setTrialExpireTime(context, cal.getTimeInMillis());
                                    scheduleReconnectCheck();
                                    invokeView(view -> {
                                        view.showTrialRemaining(allocateTime);
                                        // grant gifts for extra promotion
                                        if (trialPromoInfo != null && trialPromoInfo.getTrialGiftEnable() == 1) {
                                            if (trialPromoInfo.getTrialPromoGeneralNewUser() != null) {
                                                SettingsUtils.setGiftType(context, 1);
                                                SettingsUtils.setWelcomeGiftEnabled(context, true);
                                                view.showWelcomeGiftView();
                                                view.onWelcomeGiftGranted();
                                            }
                                        }
                                    });
                                    // Runs only after the plan load produced a non-empty list,
                                    // because loadPurchasePlans calls back only in that case.
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                },1);
                            });
                        }
                    } else {
                        invokeView(view -> view.showTrialError(response.getCode()));
                    }
                }
            }
        });
    }

    /**
     * Starts a backend line refresh unless one is already running. If the backend then reports it
     * running, lineRefreshTask polls the ping lists every second; if not, or if the task throws,
     * the method calls itself again, with no retry limit, until a refresh is seen running.
     */
    public void refreshLinePings() {
        if (Andbackend.refreshLinesIsRunning()) {
            //previous refreshing
            Logger.info("refreshLinesPingLists 正在刷新");
        } else {
            AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
                @Override
                public void onError(Throwable throwable) {
                    refreshLinePings();
                }

                @Override
                public Boolean doInBackground() {
                    Andbackend.refreshLinesPingLists();
                    return Andbackend.refreshLinesIsRunning();
                }

                @Override
                public void onSuccess(Boolean isRefreshing) {
                    if (isRefreshing) {
                        lineRefreshRunning = true;
                        // Removing before posting keeps a single polling chain even when several
                        // refreshes start.
                        handler.removeCallbacks(lineRefreshTask);
                        handler.postDelayed(lineRefreshTask,1000);
                    } else {
                        refreshLinePings();
                    }
                }
            });
        }
    }

    public void disableAutoPingLines() {
        autoPingLines = false;
    }

    /**
     * Parses the bulletin JSON with Gson into a list; an empty reply gives an empty list, which is
     * still stored and delivered to the view.
     */
    public void loadBulletins() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<BulletinModel>>() {
            @Override
            public List<BulletinModel> doInBackground() {
                String result = Andbackend.getAllBulletinLists();
                List<BulletinModel> list = new ArrayList<>();
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    List<BulletinModel> models = gson.fromJson(result, new TypeToken<List<BulletinModel>>() {
                    }.getType());
                    list.addAll(models);
                }
                return list;
            }

            @Override
            public void onSuccess(List<BulletinModel> list) {
                MainPresenter.this.bulletins = list;
                invokeView(view -> view.onBulletinsLoaded(list));
            }
        });
    }

    /**
     * Must be called before the other methods because they read context; a pending backend info
     * request is removed first, so repeated calls leave one request scheduled one second out.
     */
    public void attachContext(Context context) {
        this.context = context;
        handler.removeCallbacks(backendInfoRunnable);
        handler.postDelayed(backendInfoRunnable, 1000);
    }

    /**
     * Runs two independent tasks whose completion order is not fixed: the expiration reply updates
     * the VIP status when there is no earlier reply or its text differs, and the config status is
     * delivered when non-null. The reply is not stored in userExpiration.
     */
    public void requestConfig() {
        Logger.info("request config start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<UserExpirationReply>() {
            @Override
            public UserExpirationReply doInBackground() {
                Logger.info("request config called");
                try {
                    String result = Andbackend.expiration();
                    if (!TextUtils.isEmpty(result)) {
                        return JsonUtils.fromJson(result, UserExpirationReply.class);
                    }
                } catch (Exception e) {
                    Logger.info(e.getMessage());
                }
                return null;
            }

            @Override
            public void onSuccess(UserExpirationReply reply) {
                Logger.info("request config complete");
                if (reply != null) {
                    if (userExpiration != null) {
                        if (!userExpiration.toString().equals(reply.toString())) {
                            invokeView(view -> view.updateVipStatus(reply.isIs_vip()));
                        }
                    } else {
                        invokeView(view -> view.updateVipStatus(reply.isIs_vip()));
                    }
                }
            }
        });
        // Get config status 
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ConfigStatus>() {
            @Override
            public ConfigStatus doInBackground() {
                return Andbackend.getConfigStatus();
            }

            @Override
            public void onSuccess(ConfigStatus result) {
                if (result != null) {
                    invokeView(view -> view.onConfigStatus(result));
                }
            }
        });
    }

    /**
     * The shared loaded flag is cleared before the query, and the view receives the result.
     */
    public void checkActivityAvailable() {
        MyApplication.activityStatusLoaded = false;
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return Andbackend.getActivityAvailableStatus();
            }

            @Override
            public void onSuccess(Boolean result) {
                invokeView(view -> view.onActivityAvailable(result));
            }
        });
    }

    /**
     * Runs applyEnvironment off the calling path and reports its true or false outcome to the
     * view.
     */
    public void reloadEnvironment(String apk, String url, String countryCode, String locale) {
        Logger.debug("mPresenter reloadEnv start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Logger.debug("mPresenter reloadEnv called");
                return applyEnvironment(apk, url, countryCode, locale);
            }
            @Override
            public void onSuccess(Boolean result) {
                Logger.debug("mPresenter reloadEnv complete");
                invokeView(view -> view.onEnvReloaded(result));
            }
        });
    }

    public void checkActivityRunning() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return Andbackend.getActivityRunning();
            }

            @Override
            public void onSuccess(Boolean result) {
                invokeView(view -> view.onActivityRunning(result));
            }
        });
    }

    /**
     * Resets the tick counter and removes a pending tick before posting, so two calls never run
     * two sync chains; ticks continue only while MyApplication.syncPayRunning is true.
     */
    public void startSyncPay() {
        refreshCount = 0;
        handler.removeCallbacks(mSyncPay);
        handler.postDelayed(mSyncPay, 1000);
    }

    /**
     * Blocking backend call, so it is used from doInBackground; an empty reply becomes null.
     */
    public BackendInfo loadBackendInfo() {
        String result = Andbackend.backendInfo();
        return TextUtils.isEmpty(result) ? null : JsonUtils.fromJson(result, BackendInfo.class);
    }

    /**
     * Stores the reply in MyApplication even when it is null; an exception is only logged.
     */
    public void fetchDownloadLink() {
        Logger.debug("MainPresenter getDownloadLink start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<DownloadLinkReply>() {

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, e.getLocalizedMessage());
            }

            @Override
            public DownloadLinkReply doInBackground() {
                Logger.debug("MainPresenter getDownloadLink called");
                return Andbackend.getDownloadLink();
            }

            @Override
            public void onSuccess(DownloadLinkReply reply) {
                Logger.debug("MainPresenter getDownloadLink complete");
                MyApplication.downloadLinkReply = reply;
            }
        });
    }

    /**
     * Builds the id by concatenating the Android id, MAC address and serial in that order, then
     * passes it to the backend in a background task without any result.
     */
    public void setUniqueId() {
        String androidId = AppInfo.getAndroidId();
        String macAddress = AppInfo.getMacAddress(context);
        String serial = AppInfo.getDeviceSerial();
        String uniqueId = androidId + macAddress + serial;
        AsyncRunner.execute(new AsyncRunner.AsyncTask<String>() {
            @Override
            public String doInBackground() {
                Andbackend.setUniqueID(uniqueId);
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Only runs while connected and hands the backend's prompt value to the view.
     */
    public void fetchFreeUserPrompt() {
        Logger.debug("MainPresenter getFreeUserPrompt start");
        if (NetworkUtils.isConnected(context)) {
            AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
                @Override
                public Long doInBackground() {
                    Logger.debug("MainPresenter getFreeUserPrompt called");
                    return Andbackend.getFreeUserPrompt();
                }
                @Override
                public void onSuccess(Long result) {
                    Logger.debug("MainPresenter getFreeUserPrompt complete");
                    invokeView(view -> view.onFreeUserPrompt(result));
                }
            });
        }
    }

    /**
     * Fire-and-forget: the backend call runs in the background and nothing is reported back.
     */
    public void setInstallerType(int id) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<String>() {
            @Override
            public String doInBackground() {
                Andbackend.setInstallerType(id);
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Sends the app's configured trial type to the backend without waiting for a result.
     */
    public void setTrialType() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Void>() {
            @Override
            public Void doInBackground() {
                Andbackend.setTrialType(AppConfig.trialType.intValue());
                return null;
            }

            @Override
            public void onSuccess(Void result) {
            }
        });
    }

    /**
     * On success it starts Runnable r one second later, stores the reminder and shows it; on error
     * the view gets null so it can still continue.
     */
    public void fetchRetainReminder() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<PaymentRetainReminderBean>() {
            @Override
            public void onError(Throwable e) {
                invokeView(view -> view.showRetainReminder(null));
            }

            @Override
            public PaymentRetainReminderBean doInBackground() {
                String result = Andbackend.getPromoCodeReminderFreeRetain();
                Logger.debug("getPromoCodeReminderFreeRetain retain result--->"+result);
                return JsonUtils.fromJson(result, PaymentRetainReminderBean.class);
            }

            @Override
            public void onSuccess(PaymentRetainReminderBean bean) {
                handler.postDelayed(r, 1000);
                MyApplication.retainReminder = bean;
                invokeView(view -> view.showRetainReminder(bean));
            }
        });
    }

    /**
     * The backend result is discarded, and errors go to the default handler.
     */
    public void setUserReferCode(String referCode) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public String doInBackground() {
                String result = Andbackend.setUserReferCode(referCode);
                return result;
            }

            @Override
            public void onSuccess(String obj) {
            }
        });
    }

    /**
     * Same plan load without a callback, so only the shared plan list and the welcome gift check
     * are updated.
     */
    public void loadPurchasePlansQuietly(int trialType) {
        loadPurchasePlans(null, trialType);
    }

    public void refreshBulletinView() {
        invokeView(view -> showBulletins(view));
    }

    /**
     * Only runs while connected; when the backend gives no version info, or info without a
     * version, the installed version name is used, so the view always gets some version string.
     */
    public void startCheckVer() {
        Logger.log(TAG, "startCheckVer");
        if (NetworkUtils.isConnected(context)) {
            AsyncRunner.execute(new AsyncRunner.AsyncTask<VerInfo>() {

                @Override
                public VerInfo doInBackground() {
                    String verInfo = Andbackend.checkVer();
                    VerInfo info = new VerInfo();
                    if (TextUtils.isEmpty(verInfo)) {
                        info.setVer(PackageUtils.getVersionName());
                    } else {
                        info = JsonUtils.fromJson(verInfo, VerInfo.class);
                        if (TextUtils.isEmpty(info.getVer())) {
                            info.setVer(PackageUtils.getVersionName());
                        }
                    }
                    return info;
                }

                @Override
                public void onSuccess(VerInfo result) {
                    if (result != null) {
                        invokeView(view -> view.showVersionInfo(result));
                    }
                }
            });
        }
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    /**
     * Starts the promo check loop one second later; checkPromoStatus keeps it going while a trial
     * or gift is active.
     */
    public void scheduleReconnectCheck() {
        handler.postDelayed(promoCheckTask, 1000);
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    /**
     * Clearing the flag stops a tick already running from re-posting, and removing the callback
     * drops the one already queued.
     */
    public void stopSyncPay() {
        MyApplication.syncPayRunning = false;
        handler.removeCallbacks(mSyncPay);
    }

    /**
     * Loads the type-0 questionnaire and then shows it if it is still pending.
     */
    public void loadQuestionnaireAfterTrial() {
        loadQuestionnaire(() -> {
            submitPendingQuestionnaire();
        },0);
    }

    /**
     * Clears the flag before removing the task so a tick that is already running will not post
     * again.
     */
    public void stopLinePing() {
        lineRefreshRunning = false;
        handler.removeCallbacks(lineRefreshTask);
    }

    /**
     * Loads the questionnaire without a follow-up step.
     */
    public void loadQuestionnaireFor(int trialType) {
        loadQuestionnaire(null, trialType);
    }

    /**
     * Type 1 submits a single QuestionnaireAnswer; any other type treats the object as a list of
     * answers. Each answer is sent with its id and, when its own type is 1, its title, otherwise
     * its custom text. The answers are wrapped in a QuestionRequest inside a QuestionListRequest
     * and posted as JSON; the backend's numeric result decides the view callback.
     */
    public void submitQuestionnaireAnswer(int type, Object o) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Integer>() {
            @Override
            public Integer doInBackground() {
                // answer pop up
                if (questionnaire != null) {
                    // Only the first question's answer list is searched for the pop-up flag.
                    List<QuestionnaireAnswer> answers = ((Question) questionnaire.getQuestion().getQuestionList().get(0)).getAnswerList();
                    if (type == 1) {
                        QuestionnaireAnswer answer = (QuestionnaireAnswer) o;
                        for (QuestionnaireAnswer item : answers) {
                            if (item.getId() == answer.getId()) {
                                if (item.isPopUp()) {
                                    showRewardView = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                //submit
                QuestionnaireRequest request = new QuestionnaireRequest();
                request.setTrialType(AppConfig.trialType);
                request.setNoCache(1);
                // These reads need questionnaire to be loaded, because the request carries its
                // user id and id.
                request.setUserId(questionnaire.getUserId());
                request.setId(questionnaire.getId());
                request.setOs("Android");
                request.setAppVersion("2.8.0");
                List<QuestionAnswerRequest> questionAnswerRequestList = new ArrayList<>();
                QuestionnaireAnswer answer;
                if (type == 1) {
                    answer = (QuestionnaireAnswer) o;
                    QuestionAnswerRequest requestAnswer = new QuestionAnswerRequest();
                    requestAnswer.setId(answer.getId());
                    if (answer.getType() == 1) {
                        requestAnswer.setAnswer(answer.getTitle());
                    } else {
                        requestAnswer.setAnswer(answer.getCustomAnswer());
                    }
                    questionAnswerRequestList.add(requestAnswer);
                } else {
                    List<QuestionnaireAnswer> answerList = castToList(o);
                    for (QuestionnaireAnswer item : answerList) {
                        QuestionAnswerRequest a = new QuestionAnswerRequest();
                        a.setId(item.getId());
                        if (item.getType() == 1) {
                            a.setAnswer(item.getTitle());
                        } else {
                            a.setAnswer(item.getCustomAnswer());
                        }
                        questionAnswerRequestList.add(a);
                    }
                }


                QuestionRequest questionRequest = new QuestionRequest();
                questionRequest.setId(questionnaire.getId());
                questionRequest.setAnswerType(type);
                questionRequest.setQuestionAnswerRequestList(questionAnswerRequestList);
                List<QuestionRequest> questionRequestList = new ArrayList<>();
                questionRequestList.add(questionRequest);

                QuestionListRequest questionListRequest = new QuestionListRequest();
                questionListRequest.setQuestionRequestList(questionRequestList);
                request.setQuestionListRequest(questionListRequest);

                String json = JsonUtils.toJson(request);
                return (int) Andbackend.submitQuestionnaire(json);
            }

            @Override
            public void onSuccess(Integer result) {
                if(result!=null) {
                    // Result 0 records the questionnaire as submitted with status 2; any other
                    // value reports failure, and a null result reports nothing.
                    if (result == 0) {
                        SettingsUtils.setQuestionnaireSubmitted(context, true);
                        SettingsUtils.setQuestionnaireStatus(context, 2);
                        if (showRewardView) {
                            invokeView(MainView::showQuestionnaireReward);
                        } else {
                            invokeView(MainView::onQuestionnaireSubmitted);
                        }
                    } else {
                        invokeView(MainView::onQuestionnaireSubmitFailed);
                    }
                }
            }
        });
    }

    /**
     * An empty line keeps the previously chosen proxy. When already in state 5 the reconnect flag
     * is set, so toggling stops the VPN and the state-0 handler, seeing the stop from state 6 with
     * the flag set, clears it and toggles again to start on the new line.
     */
    public void connectVpn(String line) {
        if (!line.isEmpty()) {
            proxyAddress = line;
        }
        if (ConnectionManager.getInstance().getState() == 5) {
            ConnectionManager.getInstance().setReconnect(true);
        }
        MyApplication.connectRequested = true;
        toggleVpnConnection();
    }

    /**
     * Stores the reward rules from the backend in MyApplication when the task succeeds.
     */
    public void loadRewardRules() {
        AsyncRunner.submit(new AsyncRunner.AsyncTask<List<CampaignRulesBean.RewardsBean>>() {
            @Override
            public List<CampaignRulesBean.RewardsBean> doInBackground() {
                return JsonUtils.fromJson(Andbackend.getRewardRuleList(), CampaignRulesBean.class).getRewards();
            }

            @Override
            public void onSuccess(List<CampaignRulesBean.RewardsBean> list) {
                MyApplication.rewardRules = list;
            }
        });
    }

    /**
     * Maps the stored connection state to one view action: 0 starts the VPN, 5 stops it, 4 and 6
     * do nothing, and every other state is ignored as part of a connection in progress.
     */
    public void toggleVpnConnection() {
        Logger.info("Calling toggleVpnConnection(): state=" + ConnectionManager.getInstance().getState());
        int connectionState = ConnectionManager.getInstance().getState();
        switch (connectionState) {
            case 0:
                // We've been stopped
                invokeView(MainView::startVpnConnection);
                break;

            case 4:
            case 6:
                break;

            case 5:
                invokeView(MainView::stopVpnConnection);
                break;

            default:
                // We're in the middle of connection progress...just ignore
        }
    }

    /**
     * Only stores the status; unlike initDsCheck it does not notify the view.
     */
    public void loadPaymentViewStatus() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return Andbackend.getPaymentViewStatus();
            }

            @Override
            public void onSuccess(Boolean result) {
                paymentViewStatus = result;
            }
        });
    }

    /**
     * Promo load without a follow-up step.
     */
    public void loadTrialPromo() {
        loadTrialPromoWithCallback(null);
    }

    /**
     * Code 0 marks promos available and maps each general promo by type code: 1 becomes the
     * new-user promo only when the gift flag is 1, 2 the special promo and 3 the questionnaire
     * promo, with later entries overwriting earlier ones. Code 600013 marks promos unavailable.
     * The callback runs for any non-null response, but a null parse skips it.
     */
    public void loadTrialPromoWithCallback(TrialPromoCallback cb) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<TrialPromoInfoResponse>() {
            @Override
            public TrialPromoInfoResponse doInBackground() {
                String response = Andbackend.getTrialPromoInfo(AppConfig.trialType.intValue());
                return JsonUtils.fromJson(response,TrialPromoInfoResponse.class);
            }

            @Override
            public void onSuccess(TrialPromoInfoResponse response) {
                if (response != null) {
                    if (response.getCode() ==0 ) {
                        MyApplication.trialPromoAvailable = true;
                        TrialPromoInfo trialInfo = response.getTrialPromoInfo();
                        if (trialInfo != null) {
                            if (trialInfo.getTrialPromoGeneralList()!=null && trialInfo.getTrialPromoGeneralList().size()>0) {
                                for (TrialPromoGeneral general : trialInfo.getTrialPromoGeneralList()) {
                                    switch (general.getPromoTypeCode()) {
                                        case 1:
                                            if (trialInfo.getTrialGiftEnable() == 1) {
                                                trialInfo.setTrialPromoGeneralNewUser(general);
                                            }
                                            break;
                                        case 2:
                                            trialInfo.setTrialPromoSpecial(general);
                                            break;
                                        case 3:
                                            trialInfo.setTrialPromoQuestionnaire(general);
                                            break;
                                    }
                                }
                            }
                            // The stored info is replaced only when the response carries a body,
                            // so a code 0 without one keeps the earlier info.
                            trialPromoInfo = trialInfo;
                        }
                    } else if (response.getCode() == 600013) {
                        MyApplication.trialPromoAvailable = false;
                    }
                    if(cb!=null) {
                        cb.onComplete();
                    }
                }
            }
        });
    }

    /**
     * Same backend time check as verifyLocalTime, but reported through onLocalTimeChecked.
     */
    public void checkLocalTime(String time) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                return Andbackend.isLocalTimeCorrect(time);
            }

            @Override
            public void onSuccess(Boolean result) {
                invokeView(view -> view.onLocalTimeChecked(result));
            }
        });
    }

    /**
     * Only runs while connected. Code 0 with trial info stores it as entitled, then branches on
     * activation and expiry; codes 600006 and 600001 store a non-entitled placeholder and hide the
     * trial entry; 600004 and 600016 clear the backend's disconnect proxy, mark the trial expired
     * and try the mystery gift. A null reply changes nothing.
     */
    public void checkVipTrialInfo(int trialType, boolean popDialog) {
        if (NetworkUtils.isConnected(context)) {
            AsyncRunner.execute(new AsyncRunner.AsyncTask<VipTrialInfoResponse>() {
                @Override
                public VipTrialInfoResponse doInBackground() {
                    String response = Andbackend.getTrialVIPInfo(AppConfig.trialType.intValue(), trialType);
                    if (!TextUtils.isEmpty(response)) {
                        return JsonUtils.fromJson(response, VipTrialInfoResponse.class);
                    }
                    return null;
                }

                @Override
                public void onSuccess(VipTrialInfoResponse response) {
                    if (response != null) {
                        trialExpired = false;
                        Logger.info("getTrialVIPInfo code="+response.getCode());
                        if (response.getCode() == 0) {
                            VipTrialInfo vipTrialInfo = response.getVipTrialInfo();
                            if (vipTrialInfo != null) {
                                vipTrialInfo.setEntitle(true);
                                invokeView(MainView::showTrialEntry);
                                MyApplication.vipTrialInfo = vipTrialInfo;
                                SettingsUtils.setTrialAllocateTime(context, vipTrialInfo.getAllocateTime());
                                // An activated, unexpired trial shows its remaining time and
                                // starts the promo check loop; an activated, expired one is marked
                                // expired and moves on to the questionnaire.
                                if (vipTrialInfo.isActivate()) {
                                    if (!vipTrialInfo.isExpire()) {
                                        invokeView(view -> view.showTrialRemaining(vipTrialInfo.getRemindTime()));
                                        MyApplication.trialActive = true;
                                        scheduleReconnectCheck();
                                    } else {
                                        MyApplication.trialActive = false;
                                        invokeView(MainView::onTrialExpired);
                                        invokeView(MainView::onTrialUnavailable);
                                        SettingsUtils.setTrialExpired(context, true);
                                        // check questionnaire status
                                        int type = 0;
                                        if (SettingsUtils.isQuestionnaireEligible(context)) {
                                            int trialNotice = SettingsUtils.getQuestionnaireNotice(context);
                                            if (trialNotice == 1) type = 1;
                                        }
                                        loadQuestionnaire(() -> {
                                            if (questionnaire != null) {
                                                // Submit status 1 shows the questionnaire, status 2
                                                // clears the gift type.
                                                if (questionnaire.getSubmitStatus() == 1) {
                                                    invokeView(MainView::showQuestionnaire);
                                                } else if (questionnaire.getSubmitStatus() == 2) {
                                                    SettingsUtils.setGiftType(context, 0);
                                                }
                                            } else {
                                                int trialNotice = SettingsUtils.getTrialNoticeType(context);
                                                if (trialNotice == 3) {
                                                    SettingsUtils.setTrialNoticeType(context, 3);
                                                    SettingsUtils.setGiftType(context, 0);
                                                }
                                            }
                                        },type);
                                    }
                                } else {
                                    // Not activated: the questionnaire for the requested type is
                                    // loaded, the trial dialog is shown the first time if asked
                                    // for, and once the dialog was already shown the plans, then
                                    // promo info, are loaded before the mystery gift check.
                                    loadQuestionnaireFor(trialType);
                                    if (!SettingsUtils.isTrialDialogShown(context)) {
                                        if (popDialog) {
                                            invokeView(MainView::showTrialDialog);
                                        }
                                    } else {
                                        loadPurchasePlans(() -> loadTrialPromoWithCallback(() -> {
                                            // grant gifts for mystery promotion
                                            if (trialPromoInfo != null && trialPromoInfo.getTrialMysteryGiftEnable() == 1
                                                    && !SettingsUtils.isWelcomeGiftActive(context)) {
                                                if (!SettingsUtils.isMysteryGiftActive(context)) {
                                                    tryMysteryGift();
                                                } else {
                                                    invokeView(MainView::showMysteryGiftView);
                                                }
                                            }
                                        }),0);
                                    }
                                }
                            }
                        } else if (response.getCode()==600006 || response.getCode() == 600001) {
                            VipTrialInfo trialInfo = new VipTrialInfo();
                            trialInfo.setEntitle(false);
                            MyApplication.vipTrialInfo = trialInfo;
                            invokeView(MainView::hideTrialEntry);
                        } else if (response.getCode() == 600004) {
                            Andbackend.clearDisconnectProxy();
                            Andbackend.clearDisconnectProxy();
                            trialExpired = true;
                            invokeView(MainView::onTrialUnavailable);
                            //trial expired or user no longer eligible for trial
                            //check if available for the mystery gift
                            loadPurchasePlans(() -> loadTrialPromoWithCallback(() -> {
                                if (trialPromoInfo != null && trialPromoInfo.getTrialMysteryGiftEnable() == 1
                                        && !SettingsUtils.isWelcomeGiftActive(context)) {
                                    if (!SettingsUtils.isMysteryGiftActive(context)) {
                                        tryMysteryGift();
                                    } else {
                                        invokeView(MainView::showMysteryGiftView);
                                    }
                                }
                            }),0);
                            // For trial type 2 with notice type 1 the questionnaire is loaded and
                            // shown when still pending.
                            if (AppConfig.trialType.intValue() == 2) {
                                int trialNotice = SettingsUtils.getQuestionnaireNotice(context);
                                if (trialNotice == 1) {
                                    loadQuestionnaireAfterTrial();
                                }
                            }
                        } else if (response.getCode() == 600016) {
                            Andbackend.clearDisconnectProxy();
                            Andbackend.clearDisconnectProxy();
                            trialExpired = true;
                            new VipTrialInfo().setStartAt(1L);
                            invokeView(MainView::onTrialUnavailable);
                            // Unlike 600004, this code also keeps the trial entry visible.
                            invokeView(MainView::showTrialEntry);
                            loadPurchasePlans(() -> loadTrialPromoWithCallback(() -> {
                                if (trialPromoInfo != null && trialPromoInfo.getTrialMysteryGiftEnable() == 1
                                        && !SettingsUtils.isWelcomeGiftActive(context)) {
                                    if (!SettingsUtils.isMysteryGiftActive(context)) {
                                        tryMysteryGift();
                                    } else {
                                        invokeView(MainView::showMysteryGiftView);
                                    }
                                }
                            }),0);
                            if (AppConfig.trialType.intValue() == 2) {
                                int trialNotice = SettingsUtils.getQuestionnaireNotice(context);
                                if (trialNotice == 1) {
                                    loadQuestionnaireAfterTrial();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Stores the parsed share content in MyApplication, null if parsing gave nothing.
     */
    public void loadShareContent() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ShareContentBean>() {
            @Override
            public ShareContentBean doInBackground() {
                return JsonUtils.fromJson(Andbackend.getUserSharedContent(), ShareContentBean.class);
            }

            @Override
            public void onSuccess(ShareContentBean content) {
                MyApplication.shareContent = content;
            }
        });
    }

    /**
     * A null parse result stores a null list; errors are only logged.
     */
    public void loadInviteRecords() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<InviteRecordBean.RecordBean>>() {
            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG,throwable.getLocalizedMessage());
            }

            @Override
            public List<InviteRecordBean.RecordBean> doInBackground() {
                InviteRecordBean record = JsonUtils.fromJson(Andbackend.getUserSharedList(), InviteRecordBean.class);
                return record == null ? null : record.getList();
            }

            @Override
            public void onSuccess(List<InviteRecordBean.RecordBean> list) {
                MyApplication.inviteRecords = list;
            }
        });
    }

    /**
     * Stores the backend's total share count in MyApplication.
     */
    public void loadTotalShare() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
            @Override
            public Long doInBackground() {
                return Andbackend.getUserTotalShare();
            }

            @Override
            public void onSuccess(Long result) {
                MyApplication.totalShare = result;
            }
        });
    }

    /**
     * Stores the total share reward and also hands it to the view.
     */
    public void loadTotalShareReward() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
            @Override
            public Long doInBackground() {
                return Andbackend.getUserTotalShareReward();
            }

            @Override
            public void onSuccess(Long result) {
                MyApplication.totalShareReward = result;
                invokeView(view -> view.showTotalShareReward(result));
            }
        });
    }

    /**
     * On error the view receives null so it can still react.
     */
    public void loadRenewReminder() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<PaymentReminderBean>() {
            @Override
            public void onError(Throwable e) {
                invokeView(view -> view.showRenewReminder(null));
            }

            @Override
            public PaymentReminderBean doInBackground() {
                String result = Andbackend.getVIPRenewReminderWithPromo();
                return JsonUtils.fromJson(result,PaymentReminderBean.class);
            }

            @Override
            public void onSuccess(PaymentReminderBean reminder) {
                invokeView(view -> view.showRenewReminder(reminder));
            }
        });
    }

    /**
     * Records each result in DsStatusManager and marks the DS state as known. The first failure
     * asks the backend to check availability and immediately runs checkDsAvailable, which keeps
     * retrying every second; success removes that retry and loads the payment view status for the
     * view.
     */
    public void initDsCheck() {
        Logger.debug("MainPresenter initDSCheck start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                Logger.debug("MainPresenter initDSCheck called");
                return Andbackend.initDSCheck(false);
            }

            @Override
            public void onSuccess(Boolean success) {
                Logger.debug("MainPresenter initDSCheck complete");
                isDsEmpty = false;
                DsStatusManager.getInstance().setInitDsCheckSuccess(success);
                Log.e(TAG,"initDsCheck.onSuccess initDsCheckSuccess ="+success);
                if (!success) {
                    Logger.debug("init ds check unsuccessful");
                    if (!delayInitDsCheck) {
                        delayInitDsCheck = true;
                        Andbackend.checkDSAvailable(NetworkUtils.isConnected(context));
                        //double check
                        handler.post(delayInitDsCheckRunnable);
                    }
                } else {
                    Logger.debug("init ds check successful");
                    //init ds check is successful
                    handler.removeCallbacks(delayInitDsCheckRunnable);
                    AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
                        @Override
                        public Boolean doInBackground() {
                            Logger.debug("getPaymentViewStatus called");
                            return Andbackend.getPaymentViewStatus();
                        }

                        @Override
                        public void onSuccess(Boolean success) {
                            Logger.debug("getPaymentViewStatus complete");
                            paymentViewStatus = success;
                            invokeView(MainView::onPaymentViewStatusLoaded);
                        }
                    });
                }
            }
        });
    }

    /**
     * Null, meaning not yet loaded, counts as not shown.
     */
    public boolean isPaymentViewShown() {
        return paymentViewStatus != null ? paymentViewStatus:false;
    }

    /**
     * Hands the parsed campaign to the view, null included.
     */
    public void loadCampaign() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<CampaignBean>() {
            @Override
            public CampaignBean doInBackground() {
                return JsonUtils.fromJson(Andbackend.getActivityInfo(), CampaignBean.class);
            }

            @Override
            public void onSuccess(CampaignBean bean) {
                invokeView(view -> view.showCampaign(bean));
            }
        });
    }

    /**
     * The view is attached in the superclass first so invokeView can reach it when registering the
     * lifecycle observer.
     */
    @Override
    public void attachView(MainView mainView) {
        super.attachView(mainView);
        invokeView(v -> {
            registerEventBus(v);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseBack(PurchaseBackEvent event) {
    }

    /**
     * Forwards the version info carried by the event to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckVerRet(CheckVerResultEvent event) {
        invokeView(view -> view.showVersionInfo(event.getVerInfo()));
    }    

    /**
     * Without a thread mode EventBus delivers on the posting thread. When the network drops, the
     * event's reconnect flag is copied to ConnectionManager before toggling, so a connected VPN is
     * stopped and, with the flag set, restarted from the state-0 handler.
     */
    @Subscribe
    public void onConnectivityStateChanged(ConnectivityChangedEvent event) {
        Log.e("CustomVpn", "connection changed");
        if (event.isConnected()) {
            invokeView(MainView::onNetworkConnected);
        } else {
            ConnectionManager.getInstance().setReconnect(event.isReconnect());
            toggleVpnConnection();
        }
    }

    /**
     * Recovery is reported only for a non-empty DS list and only after initDsCheck has completed
     * once.
     */
    @Subscribe
    public void onDsStateChanged(DsStateChangedEvent event) {
        Logger.debug("DS Size = "+event.getSize());
        if (event.getSize() > 0) {
            if (!isDsEmpty) {
                Logger.debug("DS recover");
                invokeView(MainView::onDsRecovered);
            }
        }
    }

    /**
     * Resets payment and login flags, clears the chosen line and proxy, and deactivates the shared
     * trial info, which must be non-null here. A changed account stops the promo loop, reloads
     * lines and plans, wipes gift preferences, reopens the checkAccount gate and re-checks the
     * trial; the same account reloads plans only if the stored reply says VIP, which requires
     * userExpiration to be set.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        MyApplication.accountChanged = true;
        MyApplication.needRefreshAccount = Boolean.TRUE;
        MyApplication.isPaying = false;
        MyApplication.loginPending = false;
        invokeView(MainView::refreshAccount);
        SettingsUtils.setSelectedLine(context, "");
        SettingsUtils.setSelectedProxy(context, "");
        MyApplication.vipTrialInfo.setActivate(false);
        if (event.isAccountChanged()) {
            handler.removeCallbacks(promoCheckTask);
            refreshLinePings();
            loadPurchasePlansForUser();
            resetAccountState();
            invokeView(MainView::onAccountSwitched);
            updateEnabled = false;
            checkVipTrialInfo(1, true);
            if (MyApplication.accountInfo.getAccountType().equals("VIP")) {
                invokeView(MainView::hideTrialEntry);
            } else {
                if (!MyApplication.vipTrialInfo.isActivate()) {
                    invokeView(MainView::showTrialDialog);
                }
            }
        } else {
            if (userExpiration.getAccountType().equals("VIP")) {
                loadPurchasePlansForUser();
                resetAccountState();
            } else {
                invokeView(view -> applyVipStatus(view));
            }
        }
        // A connected VPN is toggled, which stops it; otherwise the line info shown is cleared.
        if (ConnectionManager.getInstance().getState() == 5) {
            toggleVpnConnection();
        } else {
            invokeView(view -> view.updateLineInfo("",""));
        }
    }
    
    /**
     * Clears the proxy cache and login-related flags, then reloads the data that depends on the
     * account: activity status, bulletins, devices, free-user prompt and line pings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        updateAccountViews();
        Andbackend.clearProxyCache();
        MyApplication.loggedOut = true;
        MyApplication.accountChanged = true;
        MyApplication.needRefreshAccount = Boolean.TRUE;
        MyApplication.isPaying = false;
        MyApplication.loginPending = false;
        invokeView(MainView::refreshAccount);
        checkActivityAvailable();
        loadBulletins();
        loadDeviceList();
        fetchFreeUserPrompt();
        refreshLinePings();
    }

    /**
     * Re-checks expiration, stops a connected VPN, clears every cached proxy and the chosen line
     * in both settings and memory, then refreshes account, bulletins and line pings so the paid
     * account starts without old line choices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        Log.e("PaymentWebView","refresh account");
        checkExpiration();
        if (ConnectionManager.getInstance().getState() == 5) {
            toggleVpnConnection();
        }
        Andbackend.clearDisconnectProxy();
        Andbackend.clearDisconnectProxy();
        Andbackend.clearProxyCache();
        SettingsUtils.setSelectedLine(context, "");
        SettingsUtils.setSelectedProxy(context, "");
        invokeView(MainView::refreshAccount);
        loadBulletins();
        refreshLinePings();
        clearPendingLine();
        MyApplication.lineProxyItems.clear();
        SettingsUtils.saveLineSelection(context, "","");
    }

    /**
     * Passes the event's value to the view's reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReconnectVpn(ReconnectVpnEvent event) {
        invokeView(view -> view.reconnectVpn(event.getValue()));
    }

    /**
     * Called through the lifecycle observer added in attachView, so it only fires after
     * attachView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        ResumeTracker.getInstance().onAppResumed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceStarted(ServiceStartedEvent event) {
    }

    /**
     * Asks the view to stop the VPN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopVpn(StopVpnEvent event) {
        invokeView(view -> view.stopVpn());
    }

    /**
     * Reconciles each new VPN state with the one stored in ConnectionManager and decides whether
     * to retry, record, notify or show failure. Only states 0, 3, 4, 5, 6, 7 and 8 are handled;
     * any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnConnectionStateChanged(StateEvent event) {
        Log.e("CustomVpnService", "connection state="+event.getState());
        int previous = ConnectionManager.getInstance().getState();
        int state = event.getState();
        Logger.info("connection state=" + state);
        switch (state) {
            case 0:
                // A stop coming from state 6 is accepted: the watcher stops, retries reset, and a
                // pending reconnect clears the flag and toggles again to start.
                if (previous == 6) {
                    // We've been stopped
                    ConnectionManager.getInstance().setState(state);
                    invokeView(MainView::refreshConnectionState);
                    ConnectionManager.getInstance().setRetryCount(0);
                    VpnConnectionWatcher.getInstance().stop();
                    Logger.info("isReconnect=" + ConnectionManager.getInstance().isReconnect());
                    if (ConnectionManager.getInstance().isReconnect()) {
                        Log.e("CustomVpn", "isReconnect=" + ConnectionManager.getInstance().isReconnect());
                        ConnectionManager.getInstance().setReconnect(false);
                        toggleVpnConnection();
                    }
                    if (ConnectionManager.getInstance().getRetryCount() >= 2) {
                        invokeView(MainView::showConnectFailed);
                    }
                } else if (previous == 4) {
                    handleVpnStateChange(state);
                } else if (previous == 7) {
                    handleVpnStateChange(state);
                    invokeView(MainView::refreshConnectionState);
                    invokeView(MainView::showConnectFailed);
                } else if (previous != state) {
                    // We've been stopped
                    ConnectionManager.getInstance().setState(state);
                    invokeView(MainView::refreshConnectionState);
                }
                break;
            case 3:
                ConnectionManager.getInstance().setState(state);
                invokeView(MainView::onVpnConnecting);
                break;
            case 4:
                // Reaching 4 straight from 0 is handled as a failed attempt with state 0, so
                // handleVpnStateChange can retry the start.
                if (previous == 0) {
                    handleVpnStateChange(0);
                } else {
                    ConnectionManager.getInstance().setState(state);
                }
                break;
            // A connection resets retries, fetches the last proxy, starts the watcher that feeds
            // the connected time to the view and clears the pending line.
            case 5:
                ConnectionManager.getInstance().setState(state);
                requestLastProxy();
                if (MyApplication.vipTrialInfo != null && MyApplication.vipTrialInfo.isActivate() && !MyApplication.vipTrialInfo.isExpire()) {
                    invokeView(MainView::onTrialConnected);
                }
                ConnectionManager.getInstance().setRetryCount(0);
                VpnConnectionWatcher.getInstance().setListener((res) -> {
                    showVpnStatus(res);
                }).start();
                proxyAddress = null;
                break;
            case 6:
                // Moving from 7 to 6 is treated as a failure: the state is forced to 0 and the
                // view stops the VPN and shows the error.
                if (previous == 7) {
                    ConnectionManager.getInstance().setState(0);
                    // We've been stopped
                    invokeView(MainView::stopVpnConnection);
                    invokeView(MainView::refreshConnectionState);
                    invokeView(MainView::showConnectFailed);
                } else {
                    ConnectionManager.getInstance().setState(state);
                    invokeView(MainView::onVpnDisconnecting);
                }
                break;
            case 7:
                // State 7 always forces the stored state to 0 and shows the connect failure,
                // whatever the previous state was.
                previous = ConnectionManager.getInstance().getState();
                // We've been stopped
                ConnectionManager.getInstance().setState(0);
                invokeView(MainView::stopVpnConnection);
                invokeView(MainView::refreshConnectionState);
                invokeView(MainView::showConnectFailed);
                break;
            case 8:
                // Posts the service's help notification with id 1234 and cancels it after ten
                // seconds using a one-shot Timer, which also ends its own thread; nothing happens
                // if the service has not created them.
                NotificationManager manager = ForegroundService.notificationManager;
                if (manager != null && ForegroundService.helpNotification != null) {
                    Logger.info("Popup the notice ask help from user......");
                    manager.notify(1234, ForegroundService.helpNotification);
                    Timer t = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            if(manager!=null) {
                                manager.cancel(1234);
                            }
                            t.cancel(); // Terminate the timer thread
                        }
                    };
                    t.schedule(task, 10000);
                }
                break;
        }
    }

    /**
     * Only a started result is passed on to the view.
     */
    @Subscribe
    public void onVpnInitStateStarted(ResultEvent event) {
        if (event.isStarted()) {
            invokeView(MainView::onVpnInitStarted);
        }
    }
    
    /**
     * Runs once while connected and the gate is open; a successful reply is stored, sets the trial
     * entry and free-user flag from the account type, and starts the one-second polling task. A
     * null reply only informs the view and leaves the gate closed until onLogin with a changed
     * account reopens it.
     */
    public void checkAccount() {
        Logger.debug("MainPresenter checkAccount start");
        if (NetworkUtils.isConnected(context)) {
            if (!updateEnabled) {
                updateEnabled = true;
                AsyncRunner.execute(new AsyncRunner.AsyncTask<UserExpirationReply>() {
                    @Override
                    public UserExpirationReply doInBackground() {
                        Logger.debug("MainPresenter checkAccount called");
                        try {
                            String result = Andbackend.expiration();
                            UserExpirationReply reply = JsonUtils.fromJson(result, UserExpirationReply.class);
                            return reply;
                        } catch (Exception e) {
                            Logger.info(e.getMessage());
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(UserExpirationReply reply) {
                        if (reply != null) {
                            Logger.debug("MainPresenter checkAccount complete");
                            userExpiration = reply;
                            if (userExpiration.getAccountType().equals("FREE")) {
                                invokeView(MainView::showTrialEntry);
                            } else {
                                invokeView(MainView::hideTrialEntry);
                            }
                            MyApplication.isFreeUser = reply.getAccountType().equals("FREE");
                            invokeView(view -> view.onAccountChecked(reply));
                            handler.postDelayed(task, 1000);
                        } else {
                            invokeView(view -> view.onAccountChecked(null));
                        }
                    }
                    
                });
            }
        }
    }

    /**
     * Compares the new reply's text with the stored one; any change replaces it, deactivates the
     * shared trial info, updates the profile and reports becoming VIP. The task only starts after
     * checkAccount stored a reply, so userExpiration is set when called from it. When offline the
     * polling task is removed.
     */
    public void pollAccountExpiration() {
        if (NetworkUtils.isConnected(context)) {
            AsyncRunner.execute(new AsyncRunner.AsyncTask<UserExpirationReply>() {
                @Override
                public UserExpirationReply doInBackground() {
                    try {
                        String result = Andbackend.expiration();
                        UserExpirationReply reply = JsonUtils.fromJson(result, UserExpirationReply.class);
                        return reply;
                    } catch (Exception e) {
                        Logger.info(e.getMessage());
                    }
                    return null;
                }

                @Override
                public void onSuccess(UserExpirationReply reply) {
                    if (reply != null) {
                        Log.e("MainActivity","VipTrialInfo current mUserExpirationReply "+userExpiration.toString());
                        Log.e("MainActivity","VipTrialInfo new mUserExpirationReply "+reply.toString());
                        if (!userExpiration.toString().equals(reply.toString())) {
                            userExpiration = reply;
                            if (MyApplication.vipTrialInfo != null) {
                                MyApplication.vipTrialInfo.setActivate(false);
                            }
                            Logger.info("Updating user profile");
                            invokeView(view -> view.updateUserProfile(reply));
                            if (reply.getAccountType().equals("VIP")) {
                                invokeView(MainView::onBecameVip);   
                            }
                        }
                    }
                }
            });
        } else {
            handler.removeCallbacks(task);
        }

    }

    /**
     * Writes the result to MyApplication.dsAvailable in the background before reporting it; an
     * error reports false to the view.
     */
    public void checkDsStatus() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                invokeView(view -> view.onDsChecked(false));
            }

            @Override
            public Boolean doInBackground() {
                MyApplication.dsAvailable = Andbackend.checkDSIsOk(dsCheckHost, dsCheckBackupHost);
                return MyApplication.dsAvailable;
            }

            @Override
            public void onSuccess(Boolean result) {
                invokeView(view -> view.onDsChecked(result));
            }
        });
    }

    /**
     * Times the backend check, then reports the result through onLocalTimeVerified.
     */
    public void verifyLocalTime(String time) {
        long start = System.currentTimeMillis();
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                return Andbackend.isLocalTimeCorrect(time);
            }

            @Override
            public void onSuccess(Boolean result) {
                long latency = (System.currentTimeMillis() - start) / 1000;
                invokeView(view -> view.onLocalTimeVerified(result));
            }
        });
    }

    /**
     * Hands the backend's danger flag for the user to the view.
     */
    public void checkUserDanger() {
        Logger.debug("MainPresenter checkUserAccountState start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Logger.debug("MainPresenter checkUserAccountState called");
                return Andbackend.isUserMarkDanger();
            }

            @Override
            public void onSuccess(Boolean result) {
                Logger.debug("MainPresenter checkUserAccountState complete");
                invokeView(view -> view.onUserMarkDanger(result));
            }
        });
    }

    /**
     * Sets an empty string rather than null, so connectVpn with an empty line keeps it empty.
     */
    public void clearPendingLine() {
        proxyAddress = "";
    }

    /**
     * Keeps only devices with both a name and a cookie and stores them in MyApplication.
     */
    public void loadDeviceList() {
        Logger.debug("MainPresenter deviceList start");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<LoggedDeviceInfo>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public List<LoggedDeviceInfo> doInBackground() {
                Logger.debug("MainPresenter deviceList called");
                String devices = Andbackend.deviceList();
                // the response carries device cookies, so only its arrival is logged
                Logger.debug("MainPresenter deviceList response received");
                List<LoggedDeviceInfo> deviceList = JsonUtils.fromJsonList(devices, LoggedDeviceInfo.class);
                List<LoggedDeviceInfo> validDeviceList = new ArrayList<>();
                if (deviceList.size() > 0) {
                    for(int i = 0; i<deviceList.size(); i++) {
                        LoggedDeviceInfo info = deviceList.get(i);
                        if (!TextUtils.isEmpty(info.getName())&&!TextUtils.isEmpty(info.getCookie())) {
                            validDeviceList.add(info);
                        }
                    }
                }
                return validDeviceList;
            }

            @Override
            public void onSuccess(List<LoggedDeviceInfo> loggedDeviceInfos) {
                Logger.debug("MainPresenter deviceList complete");
                MyApplication.loggedDevices = loggedDeviceInfos;
            }
        });
    }

    /**
     * Acts on the first back press only; non-VIP users get the retain reminder unless the purchase
     * was entered from entry 1.
     */
    public void handlePurchaseBack() {
        Logger.debug("onPurchase back event");
        if (!clickBack) {
            clickBack = true;
            if (!MyApplication.isVip && MyApplication.purchaseEntry != 1) {
                fetchRetainReminder();
            }
        }
    }

    /**
     * Replaces the shared line list only with a non-empty result; when the backend refresh has
     * finished, the polling task is removed and its flag cleared so it stops.
     */
    public void loadProxyPingLists(boolean vip) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<LineProxyItem>>() {
            @Override
            public List<LineProxyItem> doInBackground() {
                String result = Andbackend.proxyPingLists(MyApplication.isVip);
                if(result != null && !result.isEmpty()){
                    return JsonUtils.fromJsonList(result, LineProxyItem.class);
                }
                return null;
            }

            @Override
            public void onSuccess(List<LineProxyItem> lineProxyItems) {
                if (lineProxyItems != null && lineProxyItems.size() > 0) {
                    if (!Andbackend.refreshLinesIsRunning()) {
                        handler.removeCallbacks(lineRefreshTask);
                        lineRefreshRunning = false;
                    }
                    MyApplication.lineProxyItems = lineProxyItems;
                }
            }
        });
    }

    /**
     * Trial redeem without a completion callback.
     */
    public void redeemVipTrialDefault() {
        redeemVipTrial(null);
    }

    /**
     * Run by loadPurchasePlans only after a non-empty plan list is stored.
     */
    private interface PurchaseCallback {
        void onComplete();
    }

    /**
     * Run by loadQuestionnaire after any non-null response.
     */
    public interface QuestionnaireCallback {
        void onComplete();
    }

    /**
     * Run at the end of redeemVipTrial after the trial times and gifts are stored.
     */
    public interface VipTrialCallback {
        void onComplete();
    }

    /**
     * Run by loadTrialPromoWithCallback after any non-null response.
     */
    public interface TrialPromoCallback {
        void onComplete();
    }

    /**
     * Only runs while connected; plans are requested with a promo code chosen by the user's VIP
     * state and mapped by trial promo type code the same way as in loadPurchasePlans. Exceptions
     * are printed and leave whatever was parsed so far. A null result counts toward up to three
     * retries before a toast is shown.
     */
    public void loadPurchasePlansForUser(){
        if (NetworkUtils.isConnected(context)) {
            AsyncRunner.execute(new AsyncRunner.AsyncTask<List<PurchaseItem>>() {
                @Override
                public List<PurchaseItem> doInBackground() {
                    String host = MyApplication.isVip?SettingsUtils.getVipPromoCode(context):SettingsUtils.getFreePromoCode(context);
                    // The saved promo code is used only when both its start and end times are
                    // positive; a VIP user with a start of 100 and an end of 0 gets an empty code.
                    String promoCode = (MyApplication.isVip?SettingsUtils.getVipPromoStart(context):SettingsUtils.getFreePromoStart(context))>0&&(MyApplication.isVip?SettingsUtils.getVipPromoEnd(context):SettingsUtils.getFreePromoEnd(context))>0?host:"";
                    List<PurchaseItem> plans = new ArrayList<>();
                    try {
                        Andbackend.purchasePlan(promoCode, 0, 0);
                        String str = Andbackend.purchasePlan(promoCode,0, 0);
                        List<PurchaseItem> purchaseItems = JsonUtils.fromJsonList(str, PurchaseItem.class);
                        if (purchaseItems.size() > 0) {
                            for (PurchaseItem item : purchaseItems) {
                                if (item.getTrialPromoList() != null && item.getTrialPromoList().size() > 0) {
                                    for (TrialPromo trial : item.getTrialPromoList()) {
                                        switch (trial.getPromoTypeCode()) {
                                            case 1:
                                                item.setNewUserTrialPromoDuration(trial.getDuration());
                                                item.setNewUserTrialPromo(trial);
                                                break;
                                            case 2:
                                                item.setSpecialTrialPromoDuration(trial.getDuration());
                                                item.setSpecialTrialPromo(trial);
                                                break;
                                            case 3:
                                                item.setQuestionnaireTrialPromoDuration(trial.getDuration());
                                                item.setQuestionnaireTrialPromo(trial);
                                                break;
                                        }
                                    }
                                }
                                plans.add(item);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return plans;
                }
                
                @Override
                public void onSuccess(List<PurchaseItem> plans) {
                    MyApplication.purchaseItems = plans;
                    if (plans == null) {
                        //retry logic
                        tryCount++;
                        // After the fourth null result the counter resets and the toast appears
                        // instead of another request.
                        if (tryCount > 3) {
                            tryCount = 0;
                            ToastUtils.show(R.string.text_ds_not_complete);
                        } else {
                            loadPurchasePlansForUser();
                        }
                    } else {
                        tryCount = 0;
                    }
                }
            });
        }
    }
}
