/*
 * Tests the forgot-password and change-password screens against the backend shadow. setUp resets
 * it, turns the network on and signs an account up. Each test fills fields with Accounts.type,
 * submits with Screens.click and follows the next started screen with Accounts.nextScreen. It then
 * proves the outcome by signing in through Andbackend.switchAccount, where code 0 counts as
 * success.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.login.Accounts;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        Screens.networkOn();
        Accounts.signUp("ann@example.com", "secret1");
    }

    @Test
    public void forgotPasswordMailsANewOne() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        Accounts.type(screen, R.id.email_field, "ann@example.com");
        Screens.click(screen, R.id.button_submit);
        Intent next = Accounts.nextScreen();
        assertEquals(CompletionActivity.class.getName(), next.getComponent().getClassName());
        // The action tells CompletionActivity which message to show.
        assertEquals("ACTION_FORGOT_PASSWORD", next.getAction());

        CompletionActivity done = Robolectric.buildActivity(CompletionActivity.class, next).setup().get();
        assertEquals(done.getString(R.string.check_email_text), ((TextView) done.findViewById(R.id.content)).getText().toString());
        Screens.click(done, R.id.button_home);
        next = Accounts.nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The new password is the first run of non-whitespace after that phrase in the last mail
        // sent to the account.
        Matcher mailed = Pattern.compile("new password is: (\\S+)").matcher(ShadowAndbackend.lastMail("ann@example.com"));
        assertTrue(mailed.find());
        // Signing in with the mailed password must return code 0.
        assertEquals(0, Andbackend.switchAccount("", "ann@example.com", mailed.group(1), "Robolectric", "").getCode());
    }

    @Test
    public void changesThePassword() throws Exception {
        ChangedPasswordActivity screen = Robolectric.buildActivity(ChangedPasswordActivity.class).setup().get();
        Accounts.type(screen, R.id.current_password_field, "secret1");
        Accounts.type(screen, R.id.new_password_field, "secret22");
        Accounts.type(screen, R.id.confirm_password_field, "secret22");
        Screens.click(screen, R.id.button_submit);
        Intent next = Accounts.nextScreen();
        assertEquals(CompletionActivity.class.getName(), next.getComponent().getClassName());
        // The action tells CompletionActivity this screen came from changing the password.
        assertEquals("ACTION_CHANGE_PASSWORD", next.getAction());
        // The new password must now sign in.
        assertEquals(0, Andbackend.switchAccount("", "ann@example.com", "secret22", "Robolectric", "").getCode());
    }
}
