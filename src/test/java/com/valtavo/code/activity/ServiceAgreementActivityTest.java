/*
 * Builds ServiceAgreementActivity from its newIntent factory and checks it loads the bundled
 * agreement page with the terms flag still false. Tapping agree must store the flag, start
 * MainActivity and finish the screen.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
    }

    @Test
    public void agreementShowsTheAgreementPageAndAgreeingIsKept() {
        Intent intent = ServiceAgreementActivity.newIntent(RuntimeEnvironment.getApplication(), "ACTION_VIEW");
        ServiceAgreementActivity screen = Robolectric.buildActivity(ServiceAgreementActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.web_content);
        assertEquals("file:///android_asset/en_service.html", shadowOf(page).getLastLoadedUrl());
        // The flag starts false because setUp does not set it, unlike NetworkErrorActivityTest.
        assertFalse(StartScreens.preferences().isUserAgreeTnc());

        StartScreens.click(screen, R.id.button_agree);
        assertTrue(StartScreens.preferences().isUserAgreeTnc());
        // Read from the application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
