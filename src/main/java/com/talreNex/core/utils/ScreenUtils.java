/*
 * Device and screen queries: screen width, installed apps, running services and screens,
 * notification permission, the system proxy settings, the app version and device identifiers.
 */
package com.talreNex.core.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.main.BaseApplication;

import java.net.NetworkInterface;
import java.util.List;
import java.util.UUID;

public class ScreenUtils {

    /**
     * This is the width in pixels of the current display metrics, so it changes with orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and a package
            // hidden by package-visibility rules also reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry, but newer Android versions return only this
        // app's own services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // Matches on the fully qualified class name, so two classes with the same simple
                // name in different packages are not confused.
                if (info.service != null && serviceClass.getName().equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** whether a task of this app shows the given screen; a service class is looked up among the running services */
    public static boolean isActivityRunning(Context context, Class<?> componentClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getAppTasks lists only this app's tasks, and both the root screen and the top screen of
        // each task are compared.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (isClass(info.baseActivity, componentClass) || isClass(info.topActivity, componentClass)) {
                return true;
            }
        }
        // Falling back to the running services lets one call cover both screens and services.
        return isServiceRunning(context, componentClass);
    }

    private static boolean isClass(ComponentName name, Class<?> componentClass) {
        // A null component name, as in a task with no screen, never matches.
        return name != null && componentClass.getName().equals(name.getClassName());
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** host:port of the system HTTP proxy, "" when none is set */
    public static String getProxyAddress(Context context) {
        String host = System.getProperty("http.proxyHost");
        if (host == null || host.isEmpty()) {
            return "";
        }
        String port = System.getProperty("http.proxyPort");
        return port == null || port.isEmpty() ? host : host + ":" + port;
    }

    public static String getProxyUser(Context context) {
        String user = System.getProperty("http.proxyUser");
        // An absent property gives "" so callers never see null.
        return user == null ? "" : user;
    }

    public static String getProxyPassword(Context context) {
        String password = System.getProperty("http.proxyPassword");
        return password == null ? "" : password;
    }

    public static String getAppVersion(Context context) {
        try {
            // Looks up this app's own package, and NameNotFoundException only leads to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The setting can read null, which is turned into "".
        return id == null ? "" : id;
    }

    /** a stable id built from the device's build properties */
    public static String getDeviceId() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // The high 64 bits are the hash of the seven concatenated build fields and the low 64 bits
        // the fingerprint's hash, each int sign-extended, so a hash of -1 fills its half with f
        // digits; devices with identical build properties get the same id.
        return new UUID(build.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /** MAC address of the wlan0 interface, "" when the system does not reveal it */
    public static String getWifiMac(Context context) {
        try {
            // getByName returns null when there is no wlan0 interface, which leads to "".
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // The formatter prints a negative byte as unsigned, so -1 becomes "ff", and six
                // bytes give six pairs joined by colons.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
