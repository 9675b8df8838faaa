/*
 * Stores the second-generation screens' flags and promotion state as booleans, ints and longs in
 * one private SharedPreferences file. Each setter goes through one of the two put overloads, which
 * opens the file, writes one key and calls apply. Later reads in the same process see the value at
 * once, while the write reaches disk in the background. Getters fall back to false or 0 for a key
 * that was never written.
 */
package com.valtavo.code.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings and promotion state the second-generation screens keep on the device. */
public final class SettingsUtils {

    /**
     * Every key below lives in this one file, so renaming the file or a key leaves values already
     * stored on devices unread.
     */
    private static final String PREFS = "valtavo_settings";
    private static final String KEY_PROXY_ALL = "proxy_all";
    private static final String KEY_VIP = "vip";
    private static final String KEY_BIND_REQUIRED = "bind_required";
    private static final String KEY_CAN_SKIP_BINDING = "can_skip_binding";
    private static final String KEY_EMAIL_CODE_REQUESTED = "email_code_requested";
    private static final String KEY_SPECIAL_ACCOUNT = "special_account";
    private static final String KEY_PROMO_MODE = "promo_mode";
    private static final String KEY_PROMO_STAGE = "promo_stage";
    private static final String KEY_NEW_USER_PROMO = "new_user_promo";
    private static final String KEY_NEW_USER_PROMO_END = "new_user_promo_end";
    private static final String KEY_SPECIAL_PROMO = "special_promo";
    private static final String KEY_SPECIAL_PROMO_END = "special_promo_end";
    private static final String KEY_QUESTIONNAIRE_PROMO = "questionnaire_promo";

    private SettingsUtils() {
    }

    /**
     * Looked up again on every call; Android keeps one instance per file name within a process, so
     * repeated calls share the same in-memory map.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply rather than commit: the call returns without waiting for the disk and reports no write
     * failure to the caller.
     */
    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The int overload serves the promo mode and the promo stage.
     */
    private static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveProxyMode(Context context, boolean proxyAll) {
        put(context, KEY_PROXY_ALL, proxyAll);
    }

    public static void saveVipStatus(Context context, boolean vip) {
        put(context, KEY_VIP, vip);
    }

    public static void setBindRequired(Context context, boolean required) {
        put(context, KEY_BIND_REQUIRED, required);
    }

    public static boolean canSkipBinding(Context context) {
        return prefs(context).getBoolean(KEY_CAN_SKIP_BINDING, false);
    }

    public static void setEmailCodeRequested(Context context, boolean requested) {
        put(context, KEY_EMAIL_CODE_REQUESTED, requested);
    }

    public static void saveSpecialAccount(Context context, boolean special) {
        put(context, KEY_SPECIAL_ACCOUNT, special);
    }

    /**
     * Returns 0 both when the mode was never set and when it was set to 0, so callers cannot tell
     * these two cases apart.
     */
    public static int getPromoMode(Context context) {
        return prefs(context).getInt(KEY_PROMO_MODE, 0);
    }

    public static void setPromoMode(Context context, int mode) {
        put(context, KEY_PROMO_MODE, mode);
    }

    public static int getPromoStage(Context context) {
        return prefs(context).getInt(KEY_PROMO_STAGE, 0);
    }

    public static void setPromoStage(Context context, int stage) {
        put(context, KEY_PROMO_STAGE, stage);
    }

    public static boolean isNewUserPromoActive(Context context) {
        return prefs(context).getBoolean(KEY_NEW_USER_PROMO, false);
    }

    public static void setNewUserPromoActive(Context context, boolean active) {
        put(context, KEY_NEW_USER_PROMO, active);
    }

    /**
     * Reads the same key as isNewUserPromoActive, so the trial name and the promo name always
     * agree.
     */
    public static boolean isNewUserTrialEnabled(Context context) {
        return isNewUserPromoActive(context);
    }

    public static long getNewUserPromoEndTime(Context context) {
        return prefs(context).getLong(KEY_NEW_USER_PROMO_END, 0);
    }

    public static boolean isSpecialPromoActive(Context context) {
        return prefs(context).getBoolean(KEY_SPECIAL_PROMO, false);
    }

    public static void setSpecialPromoActive(Context context, boolean active) {
        put(context, KEY_SPECIAL_PROMO, active);
    }

    /**
     * Reads the same key as isSpecialPromoActive.
     */
    public static boolean isSpecialTrialEnabled(Context context) {
        return isSpecialPromoActive(context);
    }

    public static long getSpecialPromoEndTime(Context context) {
        return prefs(context).getLong(KEY_SPECIAL_PROMO_END, 0);
    }

    public static boolean isQuestionnairePromoAvailable(Context context) {
        return prefs(context).getBoolean(KEY_QUESTIONNAIRE_PROMO, false);
    }

    /**
     * Reads the same key as isQuestionnairePromoAvailable.
     */
    public static boolean isQuestionnaireTrialEnabled(Context context) {
        return isQuestionnairePromoAvailable(context);
    }
}
