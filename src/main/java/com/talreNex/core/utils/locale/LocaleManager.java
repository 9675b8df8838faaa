/*
 * The app's language: English, Chinese, or (until the user picks one in the settings) the
 * system's. The choice is kept in SharedPreferences and applied to the default locale and to the
 * resources of the context it is given.
 */
package com.talreNex.core.utils.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleManager {
    private static final String PREFS = "locale";
    private static final String KEY_LANGUAGE = "language";
    /** values of KEY_LANGUAGE; none stored = the system's language */
    private static final int LANGUAGE_ENGLISH = 1;
    private static final int LANGUAGE_CHINESE = 2;

    private static final LocaleManager instance = new LocaleManager();

    private Locale systemLocale = Locale.getDefault();

    public static LocaleManager getInstance() {
        return instance;
    }

    /** remembers the system's locale, before any choice of the app replaces the default */
    public void init() {
        systemLocale = Resources.getSystem().getConfiguration().locale;
    }

    public Locale getLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        switch (prefs.getInt(KEY_LANGUAGE, 0)) {
            case LANGUAGE_ENGLISH:
                return Locale.ENGLISH;
            case LANGUAGE_CHINESE:
                return Locale.CHINESE;
            default:
                return systemLocale;
        }
    }

    /** languageId 1 = English, 2 = Chinese; stored and applied at once */
    public void setLanguage(Context context, int languageId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt(KEY_LANGUAGE, languageId == LANGUAGE_ENGLISH ? LANGUAGE_ENGLISH : LANGUAGE_CHINESE)
                .apply();
        applyLocale(context.getApplicationContext());
        applyLocale(context);
    }

    @SuppressWarnings("deprecation")
    public void applyLocale(Context context) {
        if (context == null) {
            return;
        }
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
