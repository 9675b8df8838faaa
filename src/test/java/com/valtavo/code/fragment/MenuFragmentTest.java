package com.valtavo.code.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.BaseApplication;
import app.state.AppDataStore;

import com.opennet.android.ihjet903572.R;
import com.talreNex.showcase.showcase.ShowcaseActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.UpdateVersionActivity;
import com.valtavo.code.dialog.BulletinDialog;
import com.valtavo.code.dialog.LatestVersionTipDialog;
import com.valtavo.code.dialog.UserGuideCompleteDialog;
import com.valtavo.code.dialog.UserGuideDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric runs each test against a simulated Android framework on the JVM, so activities,
 * dialogs and the clipboard work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    /**
     * Set by openMenu, which every test calls first; answer also uses it to return overlay
     * results.
     */
    private MainActivity screen;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Static state such as the dialog queue and the backend's data lives longer than one test,
        // so each test is reset to the backend's shipped data before it starts.
        MainScreen.reset();
    }

    @After
    public void tearDown() {
        // System properties are process-wide; only newerVersionOpensTheUpdateScreen sets this one,
        // and clearing it after every test keeps the newer version out of the tests that follow.
        System.clearProperty("andbackend.version");
    }

    private void openMenu() {
        screen = MainScreen.start();
        // MainScreen.start has already settled for 3000 ms, and the click settles for a further
        // 500 ms, so the menu is drawn before any test looks at it.
        MainScreen.click(screen, R.id.nav_item_menu_title);
        // Each call pops one started intent and returns null once the queue is empty, so the loop
        // drains the queue completely.
        while (MainScreen.next() != null) {
            // screens started before the menu was opened are not what the tests look at
        }
    }

    private static AppDataStore storage() {
        // This is the same store the app fills from the backend, so the assertions compare against
        // the values the app actually loaded.
        return BaseApplication.getInstance().getComponent().getPreferenceStore();
    }

    @Test
    public void faqOpensTheConfiguredLink() {
        openMenu();
        MainScreen.click(screen, R.id.menu_faq);
        Intent page = MainScreen.next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        String link = storage().getConfig().getConfigStatus().getCommonProblemLink();
        // The first argument is the failure message, so a mismatch prints the link that was
        // actually loaded.
        assertTrue(link, link.endsWith("/help/faq.html"));
        assertEquals(link, page.getDataString());
    }

    @Test
    public void versionWithoutUpdateShowsTheLatestVersionTip() {
        openMenu();
        // No andbackend.version property is set here, so the backend reports no newer version than
        // this one and the click should show the tip instead.
        assertEquals("Version 3.0.7", ((TextView) screen.findViewById(R.id.menu_version_field)).getText().toString());
        MainScreen.click(screen, R.id.menu_version);
        assertNotNull(MainScreen.showing(screen, LatestVersionTipDialog.class));
        // The tip is a dialog on the menu, so no new screen may be started.
        assertNull(MainScreen.next());
    }

    @Test
    public void newerVersionOpensTheUpdateScreen() {
        // The property is set before the menu opens so the backend answers with it from the start;
        // 3.0.8 is one patch release above the 3.0.7 shown.
        System.setProperty("andbackend.version", "3.0.8");
        openMenu();
        MainScreen.click(screen, R.id.menu_version);
        assertEquals(UpdateVersionActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        assertNull(MainScreen.showing(screen, LatestVersionTipDialog.class));
    }

    @Test
    public void downloadPageShowsTheQrCodeAndCopiesTheLink() {
        openMenu();
        MainScreen.click(screen, R.id.menu_download);
        String link = storage().getConfig().getDownloadLink().getQrCodeUrl();
        assertEquals(link, ((TextView) screen.findViewById(R.id.download_link)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.qr_code)).getDrawable();
        // A positive width shows that a QR bitmap was actually generated from the link.
        assertTrue(qr.getBitmap().getWidth() > 0);
        MainScreen.click(screen, R.id.button_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bulletinsOpenFromTheMenu() {
        openMenu();
        MainScreen.click(screen, R.id.menu_bulletin);
        BulletinDialog dialog = MainScreen.showing(screen, BulletinDialog.class);
        assertNotNull(dialog);
        assertEquals("Welcome", ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void userGuideGoesThroughSevenStepsToTheCompleteDialog() {
        openMenu();
        MainScreen.click(screen, R.id.menu_user_guide);
        UserGuideDialog start = MainScreen.showing(screen, UserGuideDialog.class);
        // The button lives in the dialog's own window, not in the activity's views, so
        // MainScreen.click could not find it; that is why the test settles separately afterwards.
        start.getDialog().findViewById(R.id.button_start).performClick();
        MainScreen.settle(500);
        // The guide turns this flag on while it runs, and the test checks that it is off again
        // once the guide ends.
        assertTrue(storage().isVipSpeedTest());
        ShadowActivity main = shadowOf(screen);
        // At each step the main screen starts ShowcaseActivity for a result, with request code 1
        // to 7 in order; answering a step with next makes the main screen start the following
        // step.
        for (int step = 1; step <= 7; step++) {
            ShadowActivity.IntentForResult overlay = main.getNextStartedActivityForResult();
            assertNotNull("step " + step, overlay);
            assertEquals(ShowcaseActivity.class.getName(), overlay.intent.getComponent().getClassName());
            assertEquals(step, overlay.requestCode);
            answer(overlay, R.id.showcase_next);
        }
        // After step 7 no overlay follows; the complete dialog comes instead.
        assertNull(main.getNextStartedActivityForResult());
        assertNotNull(MainScreen.showing(screen, UserGuideCompleteDialog.class));
        assertFalse(storage().isVipSpeedTest());
    }

    @Test
    public void closingAStepEndsTheGuide() {
        openMenu();
        MainScreen.click(screen, R.id.menu_user_guide);
        MainScreen.showing(screen, UserGuideDialog.class).getDialog().findViewById(R.id.button_start).performClick();
        MainScreen.settle(500);
        ShadowActivity main = shadowOf(screen);
        answer(main.getNextStartedActivityForResult(), R.id.showcase_next);
        // Closing the second step must end the guide: no third overlay, the flag cleared and no
        // complete dialog.
        answer(main.getNextStartedActivityForResult(), R.id.showcase_close);
        assertNull(main.getNextStartedActivityForResult());
        assertFalse(storage().isVipSpeedTest());
        assertNull(MainScreen.showing(screen, UserGuideCompleteDialog.class));
    }

    /** Shows the step's overlay, presses one of its buttons and hands its result back to the main screen. */
    private void answer(ShadowActivity.IntentForResult step, int button) {
        // The overlay is built from the step's own intent so it gets the extras the main screen
        // put there; setup takes it through create, start and resume.
        ShowcaseActivity overlay = Robolectric.buildActivity(ShowcaseActivity.class, step.intent).setup().get();
        overlay.findViewById(button).performClick();
        // A showcase button must finish the overlay; otherwise no result would ever go back.
        assertTrue(overlay.isFinishing());
        // Robolectric does not pass results back by itself; receiveResult finds the request code
        // that belongs to this intent and calls the main screen's result handling with the
        // overlay's result code and no data.
        shadowOf(screen).receiveResult(step.intent, shadowOf(overlay).getResultCode(), null);
        // This lets the main screen start the next step before the caller asks for it.
        MainScreen.settle(500);
    }
}
