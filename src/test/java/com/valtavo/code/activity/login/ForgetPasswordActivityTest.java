package com.valtavo.code.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.os.Looper;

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
public class ForgetPasswordActivityTest {
    private ForgetPasswordActivity screen;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        // Sign-up also signs in, so the screen opens with this account's session.
        Accounts.signUp("ann@example.com", "secret1");
        screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    @Test
    public void mailsANewPasswordAndRefusesAnUnknownEmail() throws Exception {
        Accounts.type(screen, R.id.edit_account, "nobody@example.com");
        screen.findViewById(R.id.btn_register).performClick();
        Accounts.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account uses this e-mail.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // one submit in two seconds
        Accounts.type(screen, R.id.edit_account, "ann@example.com");
        screen.findViewById(R.id.btn_register).performClick();
        Intent next = Accounts.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A new password was sent to ann@example.com.", ShadowToast.getTextOfLatestToast());
        String mail = ShadowAndbackend.lastMail("ann@example.com");
        // The mailed text is cut after the 17-character marker new password is: and then trimmed,
        // which leaves just the password.
        String password = mail.substring(mail.indexOf("new password is: ") + 17).trim();
        assertEquals(0, Andbackend.switchAccount("", "ann@example.com", password, "Robolectric", "").getCode());
        // The old password must now fail, so the reset really replaced it.
        assertNotEquals(0, Andbackend.switchAccount("", "ann@example.com", "secret1", "Robolectric", "").getCode());
    }
}
