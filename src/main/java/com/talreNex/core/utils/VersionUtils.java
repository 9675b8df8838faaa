/*
 * Version names of the form "3.0.7": the installed app's name, and a number that orders names.
 */
package com.talreNex.core.utils;

import app.main.BaseApplication;

public class VersionUtils {

    /** the installed app's version name */
    public static String getVersionName() {
        return ScreenUtils.getAppVersion(BaseApplication.getInstance());
    }

    /**
     * The digit groups of the name, each taken as three decimal places, so "3.0.10" ranks above
     * "3.0.9" and "3.1" equals "3.1.0" (up to four groups are filled in). A group above 999 counts
     * as 999, letters and other separators are skipped, groups past the sixth are ignored and
     * null gives 0.
     */
    public static long parseVersion(String name) {
        long value = 0;
        if (name == null) {
            return value;
        }
        String[] parts = name.split("\\D+");
        int groups = 0;
        for (String part : parts) {
            if (part.isEmpty() || groups == 6) {
                continue;
            }
            value = value * 1000 + (part.length() > 3 ? 999 : Long.parseLong(part));
            groups++;
        }
        for (; groups < 4; groups++) {
            value *= 1000;
        }
        return value;
    }
}
