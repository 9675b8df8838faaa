/*
 * Holds app-wide state in memory: flags for trial, proxy and speed-test modes, fetched models such
 * as the profile, config and version, lists of bulletins, proxies, plans and feedback categories,
 * and the open activities. It is a plain mutable holder with no synchronisation and no copying.
 * Setters store the given reference and getters return it, so callers share and can mutate the
 * same lists. Object fields stay null until they are set.
 */
package app.state;

import androidx.appcompat.app.AppCompatActivity;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.data.backend.model.Config;
import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.data.backend.model.Version;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataStore {

    /**
     * Every flag starts false until a setter changes it.
     */
    private boolean trialActive = false;
    private boolean proxyAll = false;
    private boolean vipSpeedTest = false;
    private boolean speedTestEnabled = false;

    private boolean deviceSecurityReady = false;

    private boolean pingRunning = false;
    /**
     * Starts at 0, and no method here changes it.
     */
    private int retryCount = 0;

    private boolean paymentViewEnabled = false;

    private boolean feedbackEnabled = false;

    private boolean speedTestRunning = false;

    private boolean trialExpired = false;

    private boolean taskPending = false;

    public void setProxyAll(boolean proxyAll) {
        this.proxyAll = proxyAll;
    }

    public void setSpeedTestEnabled(boolean speedTestEnabled) {
        this.speedTestEnabled = speedTestEnabled;
    }

    public void setSpeedTestRunning(boolean speedTestRunning) {
        this.speedTestRunning = speedTestRunning;
    }

    private UserProfile userProfile;
    private TrialInfo trialInfo;

    private List<Bulletin> bulletins;
    private List<Proxy> proxies;
    private List<PurchasePlan> purchasePlans;
    private List<FeedbackCategory> feedbackCategories;

    /**
     * Stays null until BaseApplication.addActivity installs a LinkedList, and BaseApplication
     * checks for null before each use.
     */
    private List<AppCompatActivity> activities;

    private Config config;
    private Version version;

    @Inject
    public AppDataStore(){}

    /**
     * Stores the caller's list itself, so later changes to that list show through getProxies.
     */
    public void setProxies(List<Proxy> proxies) {
        this.proxies = proxies;
    }

    public void setPurchasePlans(List<PurchasePlan> purchasePlans) {
        this.purchasePlans = purchasePlans;
    }

    public void setTrialExpired(boolean trialExpired) {
        this.trialExpired = trialExpired;
    }

    public void setTrialInfo(TrialInfo trialInfo) {
        this.trialInfo = trialInfo;
    }

    public void setVipSpeedTest(boolean vipSpeedTest) {
        this.vipSpeedTest = vipSpeedTest;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Returns the live list, not a copy; BaseApplication adds and removes activities on it
     * directly.
     */
    public List<AppCompatActivity> getActivities() {
        return activities;
    }

    public List<Bulletin> getBulletins() {
        return bulletins;
    }

    public Config getConfig() {
        return config;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public List<FeedbackCategory> getFeedbackCategories() {
        return feedbackCategories;
    }

    public List<Proxy> getProxies() {
        return proxies;
    }

    public List<PurchasePlan> getPurchasePlans() {
        return purchasePlans;
    }

    public TrialInfo getTrialInfo() {
        return trialInfo;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Version getVersion() {
        return version;
    }

    public boolean isPaymentViewEnabled() {
        return paymentViewEnabled;
    }

    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }

    public boolean isTrialActive() {
        return trialActive;
    }

    public boolean isProxyAll() {
        return proxyAll;
    }

    public boolean isSpeedTestEnabled() {
        return speedTestEnabled;
    }

    public boolean isSpeedTestRunning() {
        return speedTestRunning;
    }

    public boolean isTrialExpired() {
        return trialExpired;
    }

    public boolean isVipSpeedTest() {
        return vipSpeedTest;
    }

    public void setActivities(List<AppCompatActivity> activities) {
        this.activities = activities;
    }

    public void setPingRunning(boolean pingRunning) {
        this.pingRunning = pingRunning;
    }

    public void setBulletins(List<Bulletin> bulletins) {
        this.bulletins = bulletins;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setPaymentViewEnabled(boolean paymentViewEnabled) {
        this.paymentViewEnabled = paymentViewEnabled;
    }

    public void setFeedbackCategories(List<FeedbackCategory> feedbackCategories) {
        this.feedbackCategories = feedbackCategories;
    }

    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    public void setTrialActive(boolean trialActive) {
        this.trialActive = trialActive;
    }

    public void setTaskPending(boolean taskPending) {
        this.taskPending = taskPending;
    }

}
