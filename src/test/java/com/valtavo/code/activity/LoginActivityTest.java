/*
 * Drives LoginActivity through ShadowAndbackend. setUp creates two accounts, and the second leaves
 * bob signed in. Each test opens the screen with ACTION_LOGIN, types into fields and clicks
 * through Accounts and Screens. A successful login must start MainActivity with ACTION_LOGIN,
 * finish the login screen and switch the backend's user. A refused login must show the error text
 * and leave bob signed in.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.login.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        Screens.networkOn();
        Accounts.signUp("ann@example.com", "secret1");
        // With bob signed in, each test can tell from Andbackend.getUserName whether a login
        // switched the account.
        Accounts.signUp("bob@example.com", "secret2"); // signed in now
    }

    private LoginActivity open(String action) {
        Intent intent = LoginActivity.createLoginIntent(RuntimeEnvironment.getApplication(), action);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void assertSignedIn(LoginActivity screen, String email) throws Exception {
        Intent next = Accounts.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTION_LOGIN", next.getAction());
        assertTrue(screen.isFinishing());
        assertEquals(email, Andbackend.getUserName());
    }

    @Test
    public void signsInByPassword() throws Exception {
        LoginActivity screen = open("ACTION_LOGIN");
        Accounts.type(screen, R.id.email_field, "ann@example.com");
        Accounts.type(screen, R.id.password_field, "secret1");
        Screens.click(screen, R.id.button_login);
        assertSignedIn(screen, "ann@example.com");
    }

    @Test
    public void signsInByMailedCode() throws Exception {
        LoginActivity screen = open("ACTION_LOGIN");
        // Switches the form to code login: the forgot-password button then asks for a code, and
        // the password field takes that code.
        Screens.click(screen, R.id.verification_code_login_button);
        Accounts.type(screen, R.id.email_field, "ann@example.com");
        Screens.click(screen, R.id.button_forgot_password);
        // The mail is sent asynchronously, so the test waits until ann's latest mail contains the
        // verification code.
        Accounts.waitFor(() -> ShadowAndbackend.lastMail("ann@example.com") != null
                && ShadowAndbackend.lastMail("ann@example.com").contains("verification code"));
        TextView getCode = screen.findViewById(R.id.button_forgot_password);
        // After a send, the button shows a countdown and stays disabled until a resend is allowed.
        assertTrue(getCode.getText().toString().startsWith("Resend in"));
        assertFalse(getCode.isEnabled());

        // codeIn pulls the code out of the mail text, and the code goes into the password field.
        Accounts.type(screen, R.id.password_field, ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("ann@example.com")));
        Screens.click(screen, R.id.button_login);
        assertSignedIn(screen, "ann@example.com");
    }

    @Test
    public void refusesAnEmptyFieldAndAWrongPassword() throws Exception {
        LoginActivity screen = open("ACTION_LOGIN");
        TextView error = screen.findViewById(R.id.error_message_field);
        Accounts.type(screen, R.id.password_field, "secret1");
        // An empty e-mail is reported before the password is checked, and both empty-field errors
        // appear without waiting; the wrong password below needs waitFor because the backend
        // answers later.
        Screens.click(screen, R.id.button_login);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.general_error_message_email_empty_error), error.getText().toString());

        Accounts.type(screen, R.id.email_field, "ann@example.com");
        Accounts.type(screen, R.id.password_field, "");
        Screens.click(screen, R.id.button_login);
        assertEquals(screen.getString(R.string.general_error_message_password_empty_error), error.getText().toString());

        Accounts.type(screen, R.id.password_field, "wrong-one");
        Screens.click(screen, R.id.button_login);
        Accounts.waitFor(() -> "Wrong e-mail or password.".equals(error.getText().toString()));
        assertFalse(screen.isFinishing());
        // No screen was started and bob is still signed in, so a failed login changes nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("bob@example.com", Andbackend.getUserName());
    }
}
