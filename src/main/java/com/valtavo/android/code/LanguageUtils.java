package com.valtavo.android.code;

import android.content.Context;

import com.talreNex.core.utils.locale.LocaleManager;

import java.util.Locale;

/** The language the app shows ("zh" or "en"), kept by the app's locale manager. */
public final class LanguageUtils {

    /** LocaleManager's language ids. */
    private static final int ENGLISH = 1;
    private static final int CHINESE = 2;

    private LanguageUtils() {
    }

    /** Posted after the user changed the language. */
    public static class LocaleChangedEvent {
    }

    public static String getLanguage() {
        return LocaleManager.getInstance().getLocale(EventBus.getContext()).getLanguage();
    }

    /** Keeps the choice and applies it to the context's resources. */
    public static void setLanguage(Context context, Locale locale) {
        LocaleManager.getInstance().setLanguage(context, "en".equals(locale.getLanguage()) ? ENGLISH : CHINESE);
    }
}
