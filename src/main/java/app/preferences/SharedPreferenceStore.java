/*
 * Persists the PreferenceStore values in one private SharedPreferences file named by the string
 * given to the constructor. Every getter reads one fixed key with a fixed default. Every setter
 * opens an editor, writes that key and commits with apply, so the in-memory value changes at once
 * while the disk write happens in the background.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferenceStore implements PreferenceStore {

    /**
     * These strings are what is written to disk. Changing one leaves existing saved values unread,
     * and two fields sharing a string would overwrite each other.
     */
    private final String PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE";
    private final String PREF_KEY_CONNECTION_STATE = "PREF_KEY_CONNECTION_STATE";
    private final String PREF_KEY_CONNECTION_START_TIME = "PREF_KEY_CONNECTION_START_TIME";
    private final String PREF_KEY_DEFAULT_SETTING_STATE = "PREF_KEY_DEFAULT_SETTING_STATE";
    private final String PREF_KEY_MYSTERY_GIFT_SHOW_COUNT = "PREF_KEY_MYSTERY_GIFT_SHOW_COUNT";
    private final String PREF_KEY_TRIAL_PROMO_TYPE = "PREF_KEY_TRIAL_PROMO_TYPE";
    private final String PREF_KEY_MYSTERY_GIFT_LAST_SHOW_TIME = "PREF_KEY_MYSTERY_GIFT_LAST_SHOW_TIME";
    private final String PREF_KEY_WELCOME_GIFT_START_TIME = "PREF_KEY_WELCOME_GIFT_START_TIME";

    private final String PREF_KEY_USER_AGREE_TNC = "PREF_KEY_USER_AGREE_TNC";
    private final String PREF_KEY_USER_GUIDE_SHOWED = "PREF_KEY_USER_GUIDE_SHOWED";

    private final String PREF_KEY_RISKY_DIALOG_SHOW_STATE = "PREF_KEY_RISKY_DIALOG_SHOW_STATE";
    private final String PREF_KEY_FREE_USER_NOTICE_DIALOG_SHOW_STATE = "PREF_KEY_FREE_USER_NOTICE_DIALOG_SHOW_STATE";
    private final String PREF_KEY_QUESTIONNAIRE_PROMO_STATE = "PREF_KEY_QUESTIONNAIRE_PROMO_STATE";

    private final String PREF_KEY_RUN_IN_BACKGROUND_ON = "PREF_KEY_RUN_IN_BACKGROUND_ON";

    /**
     * Opened once in the constructor and shared by every accessor.
     */
    private final SharedPreferences preferences;

    /**
     * In AppComponentImpl the store is built through PreferenceStoreFactory, so appName is
     * ServiceNameProvider's value. MODE_PRIVATE limits the file to this app.
     */
    @Inject
    public SharedPreferenceStore(Context context, String appName) {
        this.preferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
    }

    /**
     * -1 marks a user type that was never set, keeping it apart from a stored 0. A fresh install
     * returns -1; after setUserType(2) it returns 2.
     */
    @Override
    public int getUserType() {
        return preferences.getInt(PREF_KEY_USER_TYPE, -1);
    }

    /**
     * apply updates memory immediately and writes to disk asynchronously, so getUserType in the
     * same process sees the new value at once.
     */
    @Override
    public void setUserType(int userType) {
        preferences.edit().putInt(PREF_KEY_USER_TYPE, userType).apply();
    }

    /**
     * Returns 0 when no state was stored; what each state number means is decided by callers.
     */
    @Override
    public int getConnectionState() {
        return preferences.getInt(PREF_KEY_CONNECTION_STATE, 0);
    }

    @Override
    public void setConnectionState(int state) {
        preferences.edit().putInt(PREF_KEY_CONNECTION_STATE, state).apply();
    }

    @Override
    public long getConnectionStartTime() {
        return preferences.getLong(PREF_KEY_CONNECTION_START_TIME, 0);
    }

    @Override
    public void setConnectionStartTime(long startTime) {
        preferences.edit().putLong(PREF_KEY_CONNECTION_START_TIME, startTime).apply();
    }

    @Override
    public boolean isDefaultSettingState() {
        return preferences.getBoolean(PREF_KEY_DEFAULT_SETTING_STATE, false);
    }

    @Override
    public void setDefaultSettingState(boolean state) {
        preferences.edit().putBoolean(PREF_KEY_DEFAULT_SETTING_STATE, state).apply();
    }

    /**
     * Show count and last show time are stored separately, so a caller updating both makes two
     * apply calls, not one combined edit.
     */
    @Override
    public int getMysteryGiftShowCount() {
        return preferences.getInt(PREF_KEY_MYSTERY_GIFT_SHOW_COUNT, 0);
    }

    @Override
    public void setMysteryGiftShowCount(int mysteryGiftShowCount) {
        preferences.edit().putInt(PREF_KEY_MYSTERY_GIFT_SHOW_COUNT, mysteryGiftShowCount).apply();
    }

    /**
     * Uses the same -1 never-set default as getUserType.
     */
    @Override
    public int getTrialPromoType() {
        return preferences.getInt(PREF_KEY_TRIAL_PROMO_TYPE, -1);
    }

    @Override
    public void setTrialPromoType(int promoType) {
        preferences.edit().putInt(PREF_KEY_TRIAL_PROMO_TYPE, promoType).apply();
    }

    @Override
    public long getMysteryGiftLastShowTime() {
        return preferences.getLong(PREF_KEY_MYSTERY_GIFT_LAST_SHOW_TIME, 0);
    }

    @Override
    public void setMysteryGiftLastShowTime(long mysteryGiftLastShowTime) {
        preferences.edit().putLong(PREF_KEY_MYSTERY_GIFT_LAST_SHOW_TIME, mysteryGiftLastShowTime).apply();
    }

    /**
     * These boolean flags default to false, so a fresh install reports the terms as not accepted
     * and each guide or dialog as not yet shown.
     */
    @Override
    public boolean isUserAgreeTnc() {
        return preferences.getBoolean(PREF_KEY_USER_AGREE_TNC, false);
    }

    @Override
    public void setUserAgreeTnc(boolean state) {
        preferences.edit().putBoolean(PREF_KEY_USER_AGREE_TNC, state).apply();
    }

    @Override
    public boolean isUserGuideShown() {
        return preferences.getBoolean(PREF_KEY_USER_GUIDE_SHOWED, false);
    }

    @Override
    public void setUserGuideShown(boolean isUserGuideShow) {
        preferences.edit().putBoolean(PREF_KEY_USER_GUIDE_SHOWED, isUserGuideShow).apply();
    }

    @Override
    public boolean isRiskyDialogShown() {
        return preferences.getBoolean(PREF_KEY_RISKY_DIALOG_SHOW_STATE, false);
    }

    @Override
    public void setRiskyDialogShown(boolean isRiskyShown) {
        preferences.edit().putBoolean(PREF_KEY_RISKY_DIALOG_SHOW_STATE, isRiskyShown).apply();
    }

    @Override
    public boolean isFreeUserNoticeShown() {
        return preferences.getBoolean(PREF_KEY_FREE_USER_NOTICE_DIALOG_SHOW_STATE, false);
    }

    @Override
    public void setFreeUserNoticeShown(boolean isFreeUserNoticeShown) {
        preferences.edit().putBoolean(PREF_KEY_FREE_USER_NOTICE_DIALOG_SHOW_STATE, isFreeUserNoticeShown).apply();
    }

    @Override
    public boolean isQuestionnairePromoShown() {
        return preferences.getBoolean(PREF_KEY_QUESTIONNAIRE_PROMO_STATE, false);
    }

    @Override
    public void setQuestionnairePromoShown(boolean isQuestionnairePromoShown) {
        preferences.edit().putBoolean(PREF_KEY_QUESTIONNAIRE_PROMO_STATE, isQuestionnairePromoShown).apply();
    }

    /**
     * Unlike the other flags, this one defaults to true, so running in the background counts as on
     * until something stores false.
     */
    @Override
    public boolean isRunInBackgroundOn() {
        return preferences.getBoolean(PREF_KEY_RUN_IN_BACKGROUND_ON, true);
    }

    @Override
    public void setRunInBackgroundOn(boolean isRunInBackgroundOn) {
        preferences.edit().putBoolean(PREF_KEY_RUN_IN_BACKGROUND_ON, isRunInBackgroundOn).apply();
    }

    /**
     * Each getter reads with the type its setter wrote; reading a key through a getter of another
     * type makes SharedPreferences throw ClassCastException.
     */
    @Override
    public long getWelcomeGiftStartTime() {
        return preferences.getLong(PREF_KEY_WELCOME_GIFT_START_TIME, 0);
    }

    @Override
    public void setWelcomeGiftStartTime(long value) {
        preferences.edit().putLong(PREF_KEY_WELCOME_GIFT_START_TIME, value).apply();
    }
}
