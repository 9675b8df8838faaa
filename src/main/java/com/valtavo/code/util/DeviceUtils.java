package com.valtavo.code.util;

import android.os.Build;

/** Device quirks the screens work around. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Huawei and Honor phones open their secure keyboard for password fields; those fields are
     * made plain text fields with a password mask instead.
     */
    public static boolean isPasswordInputFixNeeded() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean needsPasswordInputFix() {
        return isPasswordInputFixNeeded();
    }

    public static boolean needsPasswordInputWorkaround() {
        return isPasswordInputFixNeeded();
    }
}
