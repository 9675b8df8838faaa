/*
 * Static helpers that read the app's label, the package name and the display density from a
 * Context.
 */
package com.valtavo.code.util;

import android.content.Context;

/** The app's name and package, and the screen's density. */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Density is the scale from dp to pixels; for example, it is 2.0 on a screen where 1 dp is 2
     * px.
     */
    public static float getScreenScale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
