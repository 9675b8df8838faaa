/*
 * Declares typed get/set pairs for the app's persisted flags, counters and timestamps: user type,
 * connection state, dialog-shown flags, promo and gift values, and the run-in-background switch.
 * SharedPreferenceStore implements it, and AppComponentImpl hands out one cached instance through
 * ClientProvider and DoubleCheck.
 */
package app.preferences;

import javax.inject.Singleton;

@Singleton
public interface PreferenceStore {
    /**
     * Values persist across launches; before any set, the getter returns the implementation's
     * default, which is -1 in SharedPreferenceStore.
     */
    int getUserType();

    void setUserType(int userType);

    int getConnectionState();

    void setConnectionState(int state);

    long getConnectionStartTime();

    void setConnectionStartTime(long startTime);

    boolean isDefaultSettingState();

    void setDefaultSettingState(boolean state);

    int getMysteryGiftShowCount();

    void setMysteryGiftShowCount(int mysteryGiftShowCount);

    int getTrialPromoType();

    void setTrialPromoType(int promoType);

    long getMysteryGiftLastShowTime();

    void setMysteryGiftLastShowTime(long mysteryGiftLastShowTime);

    boolean isUserAgreeTnc();

    void setUserAgreeTnc(boolean state);

    boolean isUserGuideShown();

    void setUserGuideShown(boolean isUserGuideShow);

    boolean isRiskyDialogShown();

    void setRiskyDialogShown(boolean isRiskyShow);

    boolean isFreeUserNoticeShown();

    void setFreeUserNoticeShown(boolean isFreeUserNoticeShown);

    boolean isQuestionnairePromoShown();

    void setQuestionnairePromoShown(boolean isQuestionnairePromoShown);

    boolean isRunInBackgroundOn();

    void setRunInBackgroundOn(boolean isRunInBackgroundOn);

    long getWelcomeGiftStartTime();

    void setWelcomeGiftStartTime(long value);
}
