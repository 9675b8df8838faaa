/*
 * Tests LoginActivity's sign-in routes under Robolectric: e-mail with password, e-mail with a
 * mailed code, and phone with an SMS code, plus the password toggles and the back button. Before
 * each test ShadowAndbackend is reset and two accounts are signed up. Each sign-up also signs in,
 * so the session starts as the last one, bob. A sign-in counts only when MainActivity starts, the
 * login screen finishes and Andbackend reports the expected user, checked in that order by
 * assertSignedInAsAnn.
 */
package com.valtavo.code.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity screen;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        Accounts.signUp("ann@example.com", "secret1");
        Accounts.signUp("bob@example.com", "secret2");
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void assertSignedInAsAnn() throws InterruptedException {
        Intent next = Accounts.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself after handing over to MainActivity.
        assertTrue(screen.isFinishing());
        assertEquals("ann@example.com", Andbackend.getUserName());
    }

    @Test
    public void signsInWithEmailAndPassword() throws Exception {
        Accounts.type(screen, R.id.edit_account, "ann@example.com");
        Accounts.type(screen, R.id.edit_EPwd, "secret1");
        screen.findViewById(R.id.btn_login).performClick();
        assertSignedInAsAnn();
    }

    @Test
    public void showRevealsAndHidesThePasswords() {
        EditText email = screen.findViewById(R.id.edit_EPwd);
        screen.findViewById(R.id.layoutShowEPwd).performClick();
        assertTrue(email.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        screen.findViewById(R.id.layoutShowEPwd).performClick();
        assertTrue(email.getTransformationMethod() instanceof PasswordTransformationMethod);
        // This second toggle controls the phone password field, separately from the e-mail one.
        screen.findViewById(R.id.layoutShowPwd).performClick();
        assertTrue(((EditText) screen.findViewById(R.id.edit_PPwd)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void backLeavesTheScreen() {
        screen.findViewById(R.id.button_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signsInWithTheMailedCodeAndRefusesAWrongOne() throws Exception {
        // Switches the e-mail form from password sign-in to code sign-in.
        screen.findViewById(R.id.change_login_style).performClick();
        Accounts.type(screen, R.id.edit_account, "ann@example.com");
        screen.findViewById(R.id.btn_GetEmailCode).performClick();
        TextView strip = screen.findViewById(R.id.tv_EmailCodeStrip);
        // The strip is filled when the code request completes, so its text is the signal that the
        // code can be read.
        Accounts.waitFor(() -> strip.getText().length() > 0);
        assertEquals("A verification code was sent to ann@example.com.", strip.getText().toString());
        String code = ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("ann@example.com"));

        // Picks a code that cannot match: 111111 if the mailed code is 000000, otherwise 000000.
        Accounts.type(screen, R.id.edit_EmailCode, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btn_login).performClick();
        Accounts.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The verification code is wrong or has expired.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // one sign-in in two seconds
        Accounts.type(screen, R.id.edit_EmailCode, code);
        screen.findViewById(R.id.btn_login).performClick();
        assertSignedInAsAnn();
    }

    @Test
    public void signsInWithAPhoneNumberAndItsSmsCode() throws Exception {
        // Country code 1 and number 5550100 are recorded under +15550100. Registering that phone
        // user signs it in, and switching back to ann forces the screen to change accounts.
        Andbackend.getPhoneVerifyCode("1", "5550100");
        String first = ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("+15550100"));
        assertEquals(0, Andbackend.signUpPhoneUser("5550100", first, "", "1", "Robolectric", "").getCode());
        Andbackend.switchAccount("", "ann@example.com", "secret1", "Robolectric", "");

        screen.findViewById(R.id.layout_phoneBind).performClick();
        Accounts.type(screen, R.id.edit_phoneNo, "5550100");
        screen.findViewById(R.id.btn_GetMsgCode).performClick();
        TextView strip = screen.findViewById(R.id.tv_smsCodeStrip);
        Accounts.waitFor(() -> strip.getText().length() > 0);
        // The second request mails a fresh code, so the code is read again instead of reusing the
        // first.
        Accounts.type(screen, R.id.edit_phoneCode, ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("+15550100")));
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), Accounts.nextScreen().getComponent().getClassName());
        assertEquals("+15550100", Andbackend.getUserName());
    }
}
