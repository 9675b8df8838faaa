package com.valtavo.code.activity.login;

import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the account-screen tests: an account on the backend stand-in, typing, waiting. */
public final class Accounts {
    private Accounts() {
    }

    /** Signs up (and so signs in) an e-mail account with the code the stand-in mails. */
    public static void signUp(String email, String password) {
        Andbackend.getEmailVerifyCodeNew(email, "aurora", true, false);
        String code = ShadowAndbackend.codeIn(ShadowAndbackend.lastMail(email));
        long result = Andbackend.signUp(email, password, password, "", "Robolectric", code).getCode();
        if (result != 0) {
            throw new AssertionError("sign-up failed: " + result);
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Runs the main looper while the presenter's background work goes on (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The screen the app started next, after waiting for it. */
    public static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
