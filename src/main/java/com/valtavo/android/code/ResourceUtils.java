package com.valtavo.android.code;

/** Strings of the app's resources. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return EventBus.getString(resId);
    }
}
