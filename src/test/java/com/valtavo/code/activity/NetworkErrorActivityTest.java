/*
 * Follows a start with no network: SplashActivity must hand over to NetworkErrorActivity and
 * finish, and retry must start SplashActivity again only once a network is found. setUp resets the
 * backend shadow and marks the terms as agreed before any screen is built. StartScreens sets the
 * network state and clicks.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        StartScreens.preferences().setUserAgreeTnc(true);
    }

    @Test
    public void startWithoutNetworkOpensTheNetworkScreenAndRetryStartsAgainOnceItIsBack() {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only newer
        // starts.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NetworkErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash screen's own intent, so any extras it carried reach the screen.
        NetworkErrorActivity screen = Robolectric.buildActivity(NetworkErrorActivity.class, next).setup().get();
        StartScreens.click(screen, R.id.retry_button);
        // Retry while still offline must start nothing and leave the screen open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // The system has not told the app yet that the network is back: only retry finds out.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkCallbacksEnabled(false);
        // The network comes back only after network callbacks are switched off.
        StartScreens.network(true);
        StartScreens.click(screen, R.id.retry_button);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
