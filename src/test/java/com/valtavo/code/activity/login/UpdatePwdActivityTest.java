package com.valtavo.code.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.os.Looper;

import com.opennet.android.ihjet903572.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {
    private UpdatePwdActivity screen;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        Accounts.signUp("ann@example.com", "secret1");
        screen = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
    }

    private void submit(String old, String password, String again) {
        Accounts.type(screen, R.id.edit_oldPwd, old);
        Accounts.type(screen, R.id.edit_newPwd, password);
        Accounts.type(screen, R.id.edit_newPwdAgin, again);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void changesThePasswordAndCloses() throws Exception {
        submit("secret1", "secret22", "secret22");
        Accounts.waitFor(screen::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());
        // After the screen closes, secret22 must sign in, which shows the change reached the
        // backend.
        assertEquals(0, Andbackend.switchAccount("", "ann@example.com", "secret22", "Robolectric", "").getCode());
    }

    @Test
    public void refusesDifferentNewPasswordsAndAWrongCurrentOne() throws Exception {
        // Mismatched new passwords are refused on the click itself, so the toast is checked
        // without waiting.
        submit("secret1", "secret22", "secret23");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.general_error_message_new_password_not_match_error),
                ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // one submit in two seconds
        submit("wrong-one", "secret22", "secret22");
        // A wrong current password is refused only by the backend, so the test waits for its
        // toast.
        Accounts.waitFor(() -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The screen stays open and secret1 still signs in, so nothing was changed.
        assertTrue(Andbackend.switchAccount("", "ann@example.com", "secret1", "Robolectric", "").getCode() == 0);
    }
}
