package com.valtavo.code.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import andbackend.ShadowAndbackend;

import butterknife.internal.DebouncingOnClickListener;

import com.talreNex.core.utils.DialogManager;
import com.valtavo.code.activity.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Helpers of the main-screen page and dialog tests: a fresh backend and dialog queue, start, settle, the next screen. */
public final class MainScreen {
    private MainScreen() {
    }

    /** The backend stand-in forgets its state and serves its shipped data; the dialog queue and ButterKnife's click gate (process-wide) start afresh; the device has a network. */
    public static void reset() throws ReflectiveOperationException {
        System.clearProperty("andbackend.data");
        ShadowAndbackend.reset();
        for (String name : new String[] {"dialogs", "pendingTags", "fragmentManager"}) {
            Field field = DialogManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife ignores clicks until a posted runnable runs; one left over from a test that ended
        // mid-click would swallow every click after it.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        Field paused = DialogManager.class.getDeclaredField("paused");
        paused.setAccessible(true);
        paused.set(DialogManager.getInstance(), false);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(true);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public static MainActivity start() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(3000);
        return screen;
    }

    /** Lets the presenters' background work and the main looper run for the given time. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void click(MainActivity screen, int id) {
        screen.findViewById(id).performClick();
        settle(500);
    }

    /** The dialog of this class that is on screen, or null. */
    public static <T extends DialogFragment> T showing(MainActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The next screen or page the app started. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
