package com.valtavo.code.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.main.BaseApplication;
import app.preferences.PreferenceStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

/** Helpers of the start-screen tests: the device's network and storage, the app's settings, the next screen. */
public final class StartScreens {
    private StartScreens() {
    }

    /** Robolectric's default network has no INTERNET capability: give it one, or take the network away. */
    public static void network(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(on);
        if (on) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
    }

    /** Robolectric's StatFs says no byte is free unless told: the app's external storage has 1 GiB free, as on a device. */
    public static void storage() {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 262144, 262144, 262144);
    }

    /** A click, then the main looper runs (ButterKnife takes one click a frame). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PreferenceStore preferences() {
        return BaseApplication.getInstance().getComponent().getPreferenceStoreImpl();
    }

    /** Runs the main looper while background work goes on, until a screen is started (10 s at most). */
    static Intent nextScreen() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen was started");
    }
}
