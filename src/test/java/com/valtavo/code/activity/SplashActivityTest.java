package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(View.VISIBLE, splash.findViewById(R.id.agreement_section).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progress_bar_section).getVisibility());

        splash.findViewById(R.id.button_agree).performClick();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.agreement_section).getVisibility());
        assertFalse(StartScreens.preferences().isUserAgreeTnc());

        splash.findViewById(R.id.agreement_checkBox).performClick();
        splash.findViewById(R.id.button_agree).performClick();
        assertEquals(View.GONE, splash.findViewById(R.id.agreement_section).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress_bar_section).getVisibility());

        Intent next = StartScreens.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress_bar)).getProgress());
        assertTrue(StartScreens.preferences().isUserAgreeTnc());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartGoesStraightOnToMain() throws Exception {
        StartScreens.preferences().setUserAgreeTnc(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.agreement_section).getVisibility());

        Intent next = StartScreens.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
