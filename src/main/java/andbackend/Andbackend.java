/*
 * Exposes a native backend to Java as static methods of a class that can never be instantiated,
 * bridged through go.Seq. Loading the class runs a static block that readies Seq and then calls
 * _init, so the first static call of any kind sets up the bridge. Results come back as strings,
 * numbers, byte arrays or reply objects. Java callbacks are handed over as AndroidApplication,
 * CommonListener or ProtectSet implementations. The nested proxy classes do the reverse: they wrap
 * native-side objects by reference number so Java can call them through the same interfaces.
 */
package andbackend;

import go.Seq;

public abstract class Andbackend {
    
    static {
        // Calling a static method of Seq forces that class to load and initialise before _init
        // runs, so the bridge is ready when native setup starts. Swapping these two lines would
        // run _init first.
        Seq.touch();
        _init();
    }
    
    /**
     * Being both private and abstract means no instance can exist, and every member is reached
     * statically.
     */
    private Andbackend() {} // uninstantiable
    
    /**
     * Runs only from the static block, and so once per class initialisation.
     */
    private static native void _init();
    
    /**
     * Has no body, but a call still forces this class to initialise, which runs the static block
     * above if it has not run yet.
     */
    public static void touch() {}
    
    /**
     * The parameter names v1 to v7 carry no meaning on the Java side, so the argument order is the
     * whole contract with the native code and must be kept exactly.
     */
    public static native String initEnv(boolean booleation, String v1, String v2, String v3, String v4, String v5, String v6, String v7);
    
    public static native String reloadEnv(String env, String mac, String uuid, String x1, String x2);
    
    public static native String startSpeedTest(String speedtest);
    
    public static native String connectTunnel(String v1, String v2, String v3, String v4, String v5, boolean booleation);
    
    public static native void clearAccount();
    
    public static native String expiration();
    
    public static native String testGetDevName();
    
    /**
     * Unlike most calls here, this returns a ConfigStatus object built on the native side rather
     * than a string or number.
     */
    public static native ConfigStatus getConfigStatus();
    
    public static native String checkVer(long versionCode);
    
    /**
     * Returns raw bytes for the given key; mustAsset further down takes a key the same way.
     */
    public static native byte[] asset(String v1);
    
    public static native boolean isProxyAll();
    
    public static native boolean getActivityRunning();
    
    /**
     * appCtx may be any AndroidApplication implementation. The methods declared in that interface
     * are the ones the native side can invoke on it.
     */
    public static native void initVpn(AndroidApplication appCtx, String address);
    
    public static native void setUtcOffset(float utcOffset);
    
    public static native void stopSpeedTest();
    
    public static native String getConnectedProxy();
    
    /**
     * port is declared long, so an int port widens implicitly at the call site, and a value such
     * as 8080 passes unchanged.
     */
    public static native void run(String proxy, long port, String username, String password, String proto, String exported);
    
    public static native void printClientInfo(boolean proto);
    
    public static native String providerPayment(String username);
    
    public static native long getVerifyCodeOTPDuration();
    
    public static native void setTrialType(long trialType);
    
    public static native boolean isUserMarkDanger();
    
    public static native void checkDSAvailable(boolean trialType);
    
    /**
     * Returns a long rather than a status object; getProblemReportStatus and
     * getProblemReporterProgress are separate calls, also returning long.
     */
    public static native long reportProblem(String type, String error, String addr, String from);
    
    public static native String purchasePlan(String type, long quantity, long planID);
    
    public static native boolean signOut(String host, String port);
    
    public static native void saveLog(String filename, boolean b, String reason);
    
    public static native void restoreAsset(String path, String dir);
    
    public static native void restoreAssets(String path, String dir);
    
    /**
     * This and the other account calls below (signUp, signIn, forgetPassword, switchAccount and
     * the like) return a ReplyStatus object rather than a plain string.
     */
    public static native ReplyStatus getEmailVerifyCode(String username, String type);
    
    public static native String getEProType();
    
    public static native boolean getEnableEVIPSpeedTest();
    
    public static native boolean getEnableVIPSpeedTest();
    
    public static native String getWebPaymentPageUrl();
    
    public static native boolean isLocalTimeCorrect(String url);
    
    public static native String eExpirationDate();
    
    public static native ReplyStatus forgetPassword(String username, String type);
    
    public static native String setUserReferCode(String refCode);
    
    public static native String getPromoCodeReminderFreeSpecialWCounter();
    
    public static native long getGiftFlow();
    
    public static native long getGiftTime();
    
    public static native void stop();
    
    /**
     * Takes and returns a long. stopDisconnectScheduler and checkDisconnectSchedule are separate
     * calls that act on the same scheduling, as their names pair with this one.
     */
    public static native long setDisconnectScheduler(long offset);
    
    public static native void stopDisconnectScheduler();
    
    public static native void clearDisconnectProxy();
    
    public static native void setProxyAll(boolean booleana);
    
    public static native String getLastProxy();
    
    public static native String getClientIP();
    
    public static native String getUserName();
    
    public static native String getUserRefCode();
    
    public static native String getAntiLostUrl();
    
    public static native String getDisplaySetting();
    
    public static native void scheduledGAEvent();
    
    public static native void sendGAEventLib(String v1, String v2, String v3, long x);
    
    public static native void sendGaDsEventLib(String v1, String v2, String v3, long x);
    
    public static native byte[] mustAsset(String key);
    
    public static native void setInstallerType(long inst);
    
    public static native long getProblemReportStatus();
    
    public static native ReplyStatus signUp(String username, String password, String email, String type, String reason, String oauth);
    
    public static native boolean checkIPLocationValidity();
    
    public static native long getProblemReporterProgress();
    
    /**
     * Returns an int, whereas most numeric results in this class are long; getProviderEnableYYVPN
     * and getProviderEnableZingVPN do the same.
     */
    public static native int getPlayStorePaymentPageEnable();
    
    public static native ReplyStatus switchAccount(String username, String password, String email, String type, String reason);
    
    public static native ReplyStatus switchAccountEmail(String username, String password, String email, String type, String reason);
    
    public static native String getCommonProblemLink();
    
    public static native String getFeedbackEmail();
    
    public static native String getVIPRenewReminderWithPromo();
    
    public static native void clearProxyCache();
    
    public static native String getTrialVIPInfo(long planID, long vipStatus);
    
    public static native long getUserBindStatus();
    
    public static native boolean getUserPro();
    
    public static native void refreshLinesPingLists();
    
    public static native void checkDisconnectSchedule();
    
    public static native DownloadLinkReply getDownloadLink();
    
    public static native boolean appCheck(String name, String value);
    
    public static native boolean refreshLinesIsRunning();
    
    public static native void setGATrackingID(boolean accept);
    
    public static native void sendGAEventSession(String v1, String v2, String v3, long x, String v5, String v6);
    
    public static native String getTrackingID();
    
    public static native ReplyStatus signInByEmailVerificationCode(String username, String type, String password, String storeId);
    
    public static native ReplyStatus directorGetVerifyCodeNew(String username, String type);
    
    public static native boolean checkDSIsOk(String host, String port);
    
    public static native String getPromoCodeReminderwCounter();
    
    public static native ReplyStatus changePassword(String username, String oldPassword);
    
    public static native void setLanguage(String lang);
    
    public static native void downloadIPFSFromFrontend(String file);
    
    public static native void startPprof();
    
    public static native void setDevName(String devName);
    
    public static native ReplyStatus signIn(String username, String password, String uid, String serverPort);
    
    public static native boolean isLogin();
    
    public static native String enableTrialVIP(long l);
    
    public static native String getActivityInfo();
    
    public static native void dsCountListener(long dsCount);
    
    /**
     * lsnr is a Java CommonListener whose four methods, declared in that interface, are the
     * callbacks the native side can reach.
     */
    public static native void init(CommonListener lsnr);
    
    public static native void testSaveLocalFile();
    
    public static native long getTrialType();
    
    public static native String expirationDate();
    
    public static native void setUniqueID(String uniqueId, String deviceid, String deviceinfo);
    
    public static native String proxyPingLists(boolean air);
    
    public static native void testLoadLocalFile();
    
    public static native void testIPFS();
    
    public static native String getPBList(String filename, String from);
    
    public static native ReplyStatus signUpPhoneUser(String username, String password, String email, String type, String reason, String oauth);
    
    public static native void reInitDSCheck();
    
    public static native void setRefCodeFromClipboard(String refCode);
    
    /**
     * The ctrl argument may be a Java ProtectSet or a proxyProtectSet from below, and the result
     * is a ProtectedDialer object. The method name is spelled as declared, and callers must use it
     * exactly.
     */
    public static native ProtectedDialer newPreotectedDialer(ProtectSet ctrl);
    
    public static native boolean getEnableSpeedTest();
    
    public static native ReplyStatus forgetPasswordPhone(String v1, String v2, String v3, String v4);
    
    public static native void downloadIPFSListener(String file);
    
    public static native void reportUserSwitchProxy();
    
    public static native String getAllProblemTypeLists();
    
    public static native String getUserSharedList();
    
    /**
     * Returns a long, while getUserPro returns a boolean; the two are distinct calls, so their
     * results are not interchangeable.
     */
    public static native long isPro();
    
    public static native boolean getPaymentViewStatus();
    
    public static native void sendGaDsEventSessionLib(String v1, String v2, String v3, long l, String v5, String v6);
    
    public static native boolean initDSCheck(boolean server);
    
    public static native String getUserQuestionnaire(long v0, long v1);
    
    public static native boolean checkIfUserVersionValid();
    
    public static native long getUserTotalShare();
    
    public static native long getFreeUserPrompt();
    
    public static native long submitQuestionnaire(String content);
    
    public static native long getRenewInterval();
    
    public static native String getPromoCodeReminderFreeRetain();
    
    public static native String getPromoCodeReminderFreeRetainWCounter();
    
    public static native boolean getActivityAvailableStatus();
    
    public static native String backendInfo();
    
    public static native long getBackendState();
    
    public static native boolean getUserBindedStatus();
    
    public static native void getPingProxy();
    
    public static native String getRewardRuleList();
    
    /**
     * All six arguments are positional, and the final boolean is the only one that is not a
     * string.
     */
    public static native void initBackend(String dataDir, String address, String env, String from, String time, boolean count);
    
    public static native String getAllBulletinLists();
    
    public static native String getTrialPromoInfoWithCache(long planID, long cacheTime);
    
    public static native String getQuestionnaireLink();
    
    public static native String stripeAlipay(String reason);
    
    public static native String getUserSharedContent();
    
    public static native String deviceList();
    
    public static native ReplyStatus deviceLogoutByUserName(String host, String username);
    
    public static native ReplyStatus deviceLogout(String host, String v1);
    
    public static native String getPromoCodeReminderFreeSpecial();
    
    public static native String getUserInviteCode();
    
    public static native String getTrialPromoInfo(long planID);
    
    public static native void reportUserShare();
    
    public static native int getProviderEnableYYVPN();
    
    public static native int getProviderEnableZingVPN();
    
    public static native String getProviderURL();
    
    public static native long getUserTotalShareReward();
    
    public static native UserDataInfo getUserDataInfo();
    
    public static native ReplyStatus getPhoneVerifyCode(String v0, String v1);
    
    public static native ReplyStatus getEmailVerifyCodeNew(String email, String channel, boolean code, boolean temp);
    
    public static native void appLaunchGAInit();


    /**
     * Stands for a native-side AndroidApplication identified by refnum. The constructor registers
     * this wrapper with Seq.trackGoRef under that number, and each interface call is a native
     * method routed by it.
     */
    private static final class proxyAndroidApplication implements Seq.Proxy, AndroidApplication {
        /**
         * Set once in the constructor and never changed, so every call and every incRefnum refer
         * to the same native object.
         */
        private final int refnum;

        /**
         * Increments the count kept for refnum through Seq.incGoRef before handing the number out,
         * so the returned number stays tied to a counted reference.
         */
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyAndroidApplication(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * Each of these has no Java body. The call is carried out on the native object that refnum
         * identifies.
         */
        @Override public native String appName();
        @Override public native String appVersion();
        @Override public native void protectFd(long fd);
        @Override public native void notifyConnection(boolean arg);
        @Override public native void notifyConnectionByState(long connectedState);
        @Override public native void needReconnect();
    }

    /**
     * Follows the same pattern as proxyAndroidApplication, but for CommonListener: the constructor
     * registers with trackGoRef, incRefnum counts a reference, and the four callbacks are native.
     */
    private static final class proxyCommonListener implements Seq.Proxy, CommonListener {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Registration happens here at construction, so a wrapper made any other way would not be
         * tracked under its refnum.
         */
        proxyCommonListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native void dsStateChanged(long state);
        @Override public native void downloadFromIPFSNeeded(String path);
        @Override public native void gaEvent(String category, String action, String label, long value);
        @Override public native void gaEventSession(String category, String action, String label, long value, String ss, String sv);
    }

    /**
     * Follows the same refnum pattern for ProtectSet, which has a single native method.
     */
    private static final class proxyProtectSet implements Seq.Proxy, ProtectSet {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyProtectSet(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * Takes a descriptor as a long and returns a long result from the native object.
         */
        @Override public native long protect(long fd);
    }
    
    /**
     * True is 0 and False is 1, so a nonzero test would read both Bool_False and Bool_Error as
     * true. Callers must compare against these constants.
     */
    public static final long Bool_True = 0;
    
    public static final long Bool_False = 1;
    
    /**
     * A third outcome beyond the two truth values, so a check for Bool_True alone leaves
     * Bool_False and Bool_Error to be told apart separately.
     */
    public static final long Bool_Error = 2;
    
}
