package com.valtavo.code.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import andbackend.Andbackend;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseApplication;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

/** Helpers of the line-screen tests: the main screen, its pages, the rows of a list, waiting. */
final class Lines {
    /** The main screen the running test started. */
    private static ActivityController<MainActivity> running;

    private Lines() {
    }

    /** The main screen with the network up, once it has the account's profile. */
    static MainActivity startMain() throws InterruptedException {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(true);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // the user allowed the app's VPN before (Robolectric's default is "not yet asked")
        ShadowVpnService.setPrepareResult(null);
        running = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = running.get();
        waitFor(() -> BaseApplication.getInstance().getComponent().getPreferenceStore().getUserProfile() != null);
        return main;
    }

    /**
     * Ends the main screen the test started, as a process ends with its one main screen: the app's event bus
     * is static, so a screen left running would still hear the next test's line pick and reconnect on it.
     */
    static void endMain() {
        if (running != null) {
            running.pause().stop().destroy();
            running = null;
        }
    }

    static int connectionState() {
        return BaseApplication.getInstance().getComponent().getPreferenceStoreImpl().getConnectionState();
    }

    /** The guid of the line the backend's tunnel runs through now, "" while it is down. */
    static String tunnelLine() {
        String last = Andbackend.getLastProxy();
        if (connectionState() != 5 || last.isEmpty()) {
            return "";
        }
        return new com.google.gson.JsonParser().parse(last).getAsJsonObject().get("guid").getAsString();
    }

    /** A click, then the main looper runs (ButterKnife takes one click a frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Fragment page, int id) {
        click(page.requireView().findViewById(id));
    }

    static Fragment page(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The line names the list shows, top to bottom. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.proxy_name)).getText().toString());
        }
        return names;
    }

    /** The row of the list that shows that line. */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.proxy_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name + " in " + names(list));
    }

    static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /** Lets the main looper's clock and background work go on until done (30 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static boolean shown(Fragment page, int id) {
        View v = page.requireView().findViewById(id);
        return v.getVisibility() == View.VISIBLE;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

}
