/*
 * Covers the splash screen's three paths: the first start with the agreement, a later start, and a
 * failing startup step followed by a retry. Acceptance of the agreement lives in the preference
 * store, reached through StartScreens.preferences, and a test can seed it before building the
 * screen. StartScreens.nextScreen pumps the main looper while the backend readies on other threads
 * and returns the first screen started. The network is turned on in setUp for all three tests.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        StartScreens.network(true);
    }

    @Test
    public void firstStartAsksForTheAgreementThenReadiesTheBackendAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no stored acceptance, the agreement section shows and the progress section is
        // hidden.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.agreement_section).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progress_bar_section).getVisibility());

        // Agree with the box unticked does nothing: the section stays and nothing is stored.
        StartScreens.click(splash, R.id.button_agree);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.agreement_section).getVisibility());
        assertFalse(StartScreens.preferences().isUserAgreeTnc());

        StartScreens.click(splash, R.id.agreement_checkBox);
        // With the box ticked, agree swaps the agreement for the progress bar.
        StartScreens.click(splash, R.id.button_agree);
        assertEquals(View.GONE, splash.findViewById(R.id.agreement_section).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress_bar_section).getVisibility());

        Intent next = StartScreens.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // By the time the main screen starts, progress reads 100, acceptance is stored and the
        // splash is finishing.
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress_bar)).getProgress());
        assertTrue(StartScreens.preferences().isUserAgreeTnc());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartGoesStraightOnToMain() throws Exception {
        // Stored before the screen is built, so the agreement section never shows.
        StartScreens.preferences().setUserAgreeTnc(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.agreement_section).getVisibility());

        Intent next = StartScreens.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // nextScreen took the only started screen, so the queue is empty now.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aStepThatFailsShowsTheFailureButtonsAndRetryGoesOn() throws Exception {
        StartScreens.preferences().setUserAgreeTnc(true);
        // The backend's first file cannot be written: a folder with something in it stands in its place.
        File blocker = new File(StoragePaths.getDataDir(RuntimeEnvironment.getApplication()), "QRqv5spzsn4RLa7q");
        // mkdirs returns false if the folder already exists, so a leftover from another run fails
        // the test here rather than later.
        assertTrue(new File(blocker, "inside").mkdirs());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls up to 500 times at 20 ms, about 10 s, until the failure buttons appear.
        for (int i = 0; i < 500 && splash.findViewById(R.id.retry_button).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry_button).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.update_button).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.custom_service_support).getVisibility());
        // While the step fails, no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The child goes first because File.delete cannot remove a folder that still has something
        // in it; after this the retry can write the file.
        assertTrue(new File(blocker, "inside").delete() && blocker.delete());
        StartScreens.click(splash, R.id.retry_button);
        // Retry hides its button at once, then startup goes on to the main screen.
        assertEquals(View.GONE, splash.findViewById(R.id.retry_button).getVisibility());
        assertEquals(MainActivity.class.getName(), StartScreens.nextScreen().getComponent().getClassName());
    }
}
