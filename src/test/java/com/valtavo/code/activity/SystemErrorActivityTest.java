/*
 * Checks that SystemErrorActivity opened with ACTION_USER_DISABLE shows the user_disable_content
 * text and closes itself once the backend reports it is available again. A MainActivity is built
 * and run first. The test then signals recovery through Andbackend.checkDSAvailable and pumps the
 * main looper until the error screen finishes.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemErrorActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        StartScreens.network(true);
    }

    @Test
    public void maintenanceScreenClosesWhenTheBackendReportsRecovery() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // 150 rounds of 20 ms, about 3 s, let the main screen's startup finish before the error
        // screen opens.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SystemErrorActivity screen = Robolectric.buildActivity(SystemErrorActivity.class,
                SystemErrorActivity.newIntent(RuntimeEnvironment.getApplication(), "ACTION_USER_DISABLE")).setup().get();
        assertEquals(screen.getString(R.string.user_disable_content),
                ((TextView) screen.findViewById(R.id.error_content)).getText().toString());
        assertFalse(screen.isFinishing());

        // After the recovery signal the test polls up to 250 times at 20 ms, about 5 s, for the
        // screen to finish.
        Andbackend.checkDSAvailable(true);
        for (int i = 0; i < 250 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }
}
