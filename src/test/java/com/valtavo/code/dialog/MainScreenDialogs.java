package com.valtavo.code.dialog;

import static com.valtavo.code.fragment.MainScreen.settle;
import static com.valtavo.code.fragment.MainScreen.showing;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import andbackend.ShadowAndbackend;

import app.main.BaseApplication;
import app.preferences.PreferenceStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtavo.code.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the main-screen dialog tests (beside fragment.MainScreen's): the stand-in's data, wait for a dialog, press its buttons. */
public final class MainScreenDialogs {
    private MainScreenDialogs() {
    }

    /** Serves the stand-in's data with these top-level keys replaced: key, JSON value, key, JSON value... */
    public static void backendData(String... keysAndValues) throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                ShadowAndbackend.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.add(keysAndValues[i], JsonParser.parseString(keysAndValues[i + 1]));
        }
        File file = File.createTempFile("backend", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("andbackend.data", file.getPath());
        ShadowAndbackend.reset();
    }

    static PreferenceStore preferences() {
        return BaseApplication.getInstance().getComponent().getPreferenceStoreImpl();
    }

    /** Starts the main screen and brings it back from a sign-in, which reloads the account and shows the queued dialogs. */
    static ActivityController<MainActivity> startSignedIn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(3000);
        controller.newIntent(MainActivity.createActionIntent(controller.get(), "ACTION_LOGIN"));
        settle(3000);
        return controller;
    }

    /** Waits (5 s at most, while background work goes on) for a dialog of this class to be on screen. */
    static <T extends DialogFragment> T waitFor(MainActivity screen, Class<T> type) {
        for (int i = 0; i < 250; i++) {
            T dialog = showing(screen, type);
            if (dialog != null) {
                return dialog;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    /** Presses a button of the dialog, then lets the screen react. */
    static void click(DialogFragment dialog, int id) {
        View button = dialog.getDialog().findViewById(id);
        if (button == null) {
            throw new AssertionError("no view " + dialog.getResources().getResourceEntryName(id) + " on " + dialog);
        }
        button.performClick();
        settle(1000);
    }

    /** The class name of the screen started next, or null. */
    static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
