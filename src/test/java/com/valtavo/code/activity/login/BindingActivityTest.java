/*
 * Exercises account binding on BindingActivity under Robolectric, with ShadowAndbackend reset and
 * a fresh screen built before each test. Tests type into the form through Accounts.type, press the
 * code button, read the code ShadowAndbackend recorded for the address, and submit.
 * Accounts.waitFor covers the asynchronous steps. A successful bind is judged by the next started
 * activity and by Andbackend's bind status and user name.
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
import android.view.View;
import android.widget.EditText;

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
public class BindingActivityTest {
    private BindingActivity screen;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        screen = Robolectric.buildActivity(BindingActivity.class).setup().get();
    }

    @Test
    public void bindsAnEmailWithTheMailedCodeAndRefusesAWrongOne() throws Exception {
        // Bind status reads 0 before binding and must read 1 once the e-mail is bound.
        assertEquals(0, Andbackend.getUserBindStatus());
        Accounts.type(screen, R.id.edit_account, "cat@example.com");
        Accounts.type(screen, R.id.edit_EPwd, "secret3");
        Accounts.type(screen, R.id.confirm_password, "secret3");
        screen.findViewById(R.id.btn_GetEmailCode).performClick();
        // The strip under the code field becomes visible once the code request has gone out, so
        // the code can then be read.
        Accounts.waitFor(() -> screen.findViewById(R.id.tv_EmailCodeStrip).getVisibility() == View.VISIBLE);
        String code = ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("cat@example.com"));

        // Chooses a code that cannot match: 111111 if the mailed code is 000000, otherwise 000000.
        Accounts.type(screen, R.id.edit_EmailCode, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btn_register).performClick();
        Accounts.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The verification code is wrong or has expired.", ShadowToast.getTextOfLatestToast());
        // A refused code must not lead to any other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // one submit in two seconds
        Accounts.type(screen, R.id.edit_EmailCode, code);
        screen.findViewById(R.id.btn_register).performClick();
        Intent next = Accounts.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, Andbackend.getUserBindStatus());
        assertEquals("cat@example.com", Andbackend.getUserName());
    }

    @Test
    public void bindsAPhoneWithTheTextedCode() throws Exception {
        screen.findViewById(R.id.layout_phoneBind).performClick();
        Accounts.type(screen, R.id.edit_phoneNo, "5550100");
        screen.findViewById(R.id.btn_GetMsgCode).performClick();
        Accounts.waitFor(() -> screen.findViewById(R.id.tv_smsCodeStrip).getVisibility() == View.VISIBLE);
        // The texted code is looked up under +15550100, the same form the user name takes after
        // the bind.
        Accounts.type(screen, R.id.edit_phoneCode, ShadowAndbackend.codeIn(ShadowAndbackend.lastMail("+15550100")));
        screen.findViewById(R.id.btn_register).performClick();
        assertEquals(MainActivity.class.getName(), Accounts.nextScreen().getComponent().getClassName());
        assertEquals("+15550100", Andbackend.getUserName());
    }

    @Test
    public void phoneTabShowsThePhoneForm() {
        screen.findViewById(R.id.layout_phoneBind).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_Phone).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_email).getVisibility());
    }

    @Test
    public void passwordToggleShowsAndHidesTheTypedPassword() {
        Accounts.type(screen, R.id.edit_EPwd, "secret3");
        EditText password = screen.findViewById(R.id.edit_EPwd);
        screen.findViewById(R.id.layoutShowEPwd).performClick();
        // Only the password field is unmasked; the confirm field keeps its password
        // transformation.
        assertEquals(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        assertTrue(screen.<EditText>findViewById(R.id.confirm_password).getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.findViewById(R.id.layoutShowEPwd).performClick();
        // A second click on the toggle masks the field again.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
