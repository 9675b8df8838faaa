/*
 * Tests the update prompt that the splash screen opens when the backend reports a newer version.
 * setUp stores acceptance of the agreement, so the splash goes straight on, and sets the
 * andbackend.version property; tearDown clears it and andbackend.data so neither carries into the
 * next test. startToUpdatePrompt runs the splash until the prompt opens and checks its version
 * label. The optional-update test then follows the update button into MainActivity and on to the
 * installer intent; the mandatory test replaces the backend's version data first.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.utils.FileUtils;
import com.valtavo.code.dialog.MainScreenDialogs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UpdateVersionActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        StartScreens.network(true);
        StartScreens.preferences().setUserAgreeTnc(true);
        // Set before any screen is built; the prompt's version label and the downloaded file's
        // name are checked against it.
        System.setProperty("andbackend.version", "9.0.1");
    }

    @After
    public void tearDown() {
        System.clearProperty("andbackend.version");
        // Cleared as well, so version data set by one test does not reach the next.
        System.clearProperty("andbackend.data");
    }

    private UpdateVersionActivity startToUpdatePrompt() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = StartScreens.nextScreen();
        assertEquals(UpdateVersionActivity.class.getName(), next.getComponent().getClassName());
        UpdateVersionActivity screen = Robolectric.buildActivity(UpdateVersionActivity.class, next).setup().get();
        // Only the end of the label is checked, so the words before the version are left to the
        // resources.
        assertTrue(((TextView) screen.findViewById(R.id.update_version_name)).getText().toString().endsWith(" 9.0.1"));
        return screen;
    }

    @Test
    public void newerVersionPromptsAnOptionalUpdateThatGoesOnToTheApp() throws Exception {
        UpdateVersionActivity screen = startToUpdatePrompt();
        assertEquals("Fixes and improvements.", ((TextView) screen.findViewById(R.id.update_version_info)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.skip_update_button).getVisibility());

        // Update closes the prompt and opens the main screen with ACTION_UPDATE_VERSION, which
        // starts the download there.
        StartScreens.click(screen, R.id.update_button);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("ACTION_UPDATE_VERSION", main.getAction());
        assertTrue(screen.isFinishing());

        // Free space is registered before the main screen is built, so the download has room.
        StartScreens.storage();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // UpgradeDownloadDialog downloads the new version from the backend's server and hands it to the installer
        Intent[] install = new Intent[1];
        // A one-element array holds the intent because a lambda can only capture effectively final
        // locals.
        Screens.waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file is named after the version, 9.0.1.apk, in the download folder, and must not be
        // empty.
        File apk = new File(FileUtils.getDownloadDir(home), "9.0.1.apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void mandatoryUpdateCannotBeSkipped() throws Exception {
        // Replaces the backend's version data; with this data the prompt hides the skip button.
        MainScreenDialogs.backendData("version",
                "{\"name\": \"3.0.7\", \"type\": 1, \"url\": \"http://{server}/download/client.apk\", \"log\": \"Fixes and improvements.\"}");

        UpdateVersionActivity screen = startToUpdatePrompt();
        assertEquals(View.GONE, screen.findViewById(R.id.skip_update_button).getVisibility());
    }
}
