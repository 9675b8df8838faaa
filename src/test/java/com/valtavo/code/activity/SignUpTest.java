/*
 * Walks the sign-up flow from RegisterActivity to VerificationCodeActivity to CompletionActivity
 * with the shadowed backend, which records each mail so the test can read the code back. Each
 * screen is built from the intent the previous one started, so the chain follows the app's own
 * navigation. The second test skips the form: it asks the backend for a code directly and opens
 * the code screen with createIntent. setUp resets the backend and turns the network on.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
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
public class SignUpTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        Screens.networkOn();
    }

    @Test
    public void signsUpWithTheMailedCode() throws Exception {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Accounts.type(form, R.id.email_field, "ann@example.com");
        Accounts.type(form, R.id.password_field, "secret1");
        Accounts.type(form, R.id.confirm_password_field, "secret1");
        // Requesting a code moves on to the code screen; the intent carries the address shown in
        // its e-mail field.
        Screens.click(form, R.id.button_request_verification_code);
        Intent next = Accounts.nextScreen();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());

        VerificationCodeActivity codeScreen = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        assertEquals("ann@example.com", Screens.text(codeScreen, R.id.email_field));
        // The code is read from the last mail recorded for the address, so the test uses whatever
        // code was generated.
        String code = ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("ann@example.com"));
        Accounts.type(codeScreen, R.id.verification_code_field, code);
        Screens.click(codeScreen, R.id.button_submit);
        next = Accounts.nextScreen();
        assertEquals(CompletionActivity.class.getName(), next.getComponent().getClassName());
        // Completion opens with ACTION_REGISTER, the code screen finishes, and the backend now has
        // the new user signed in.
        assertEquals("ACTION_REGISTER", next.getAction());
        assertTrue(codeScreen.isFinishing());
        assertEquals("ann@example.com", Andbackend.getUserName());
    }

    @Test
    public void aWrongOrMissingCodeIsRefused() throws Exception {
        // A code is requested first, so a mail exists to read a code from further down.
        Andbackend.getEmailVerifyCodeNew("ann@example.com", "aurora", true, false);
        Intent intent = VerificationCodeActivity.createIntent(RuntimeEnvironment.getApplication(), "ann@example.com", "secret1");
        VerificationCodeActivity codeScreen = Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
        TextView error = codeScreen.findViewById(R.id.error_message_field);
        // Submitting an empty field shows the input_code_text prompt at once, with no backend call
        // to wait for.
        Screens.click(codeScreen, R.id.button_submit);
        assertEquals(codeScreen.getString(R.string.input_code_text), error.getText().toString());

        String mailed = ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("ann@example.com"));
        // Picks a six-digit code that differs from the mailed one: 111111 if the mail holds
        // 000000, otherwise 000000.
        Accounts.type(codeScreen, R.id.verification_code_field, mailed.equals("000000") ? "111111" : "000000");
        Screens.click(codeScreen, R.id.button_submit);
        // The backend's error arrives asynchronously, hence the wait; the screen stays open
        // afterwards.
        Accounts.waitFor(() -> "The verification code is wrong or has expired.".equals(error.getText().toString()));
        assertFalse(codeScreen.isFinishing());
    }
}
