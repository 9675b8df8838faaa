/*
 * Tests the notices the main screen shows for different account states: an over-limit free
 * account, a first connect, a paid account without an e-mail, lapsed paid time, an unpaid return
 * from payment, the sign-in calibration with the risk notice queued behind it, a disabled account,
 * and a calibration that cannot finish. Each test shapes the account through the preferences,
 * backendData or ShadowAndbackend before starting MainActivity. It then waits for the dialog with
 * waitFor, presses a button and reads the next started screen. MainScreen.reset runs before and
 * after each test, so queued dialogs do not leak between tests.
 */
package com.valtavo.code.dialog;

import static com.valtavo.code.dialog.MainScreenDialogs.click;
import static com.valtavo.code.dialog.MainScreenDialogs.nextScreen;
import static com.valtavo.code.dialog.MainScreenDialogs.preferences;
import static com.valtavo.code.dialog.MainScreenDialogs.startSignedIn;
import static com.valtavo.code.dialog.MainScreenDialogs.text;
import static com.valtavo.code.dialog.MainScreenDialogs.waitFor;
import static com.valtavo.code.fragment.MainScreen.settle;
import static com.valtavo.code.fragment.MainScreen.showing;
import static com.valtavo.code.fragment.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.FeedBackActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.PackagePlanActivityNew;
import com.valtavo.code.activity.RegisterActivity;
import com.valtavo.code.activity.SystemErrorActivity;
import com.valtavo.code.fragment.MainScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Notices TrialPresenter raises from the account's state: data limit, VIP binding, disabled account, calibration, risk. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenNoticeDialogsTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        MainScreen.reset();
        // The user guide is marked seen in every test, so it does not come up among the notices
        // under test.
        preferences().setUserGuideShown(true);
    }

    /** Leaves no queued dialog of this test's screen to the next test. */
    @After
    public void tearDown() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    /** A free account over its forced data limit gets the limit dialog; its button opens the plans. */
    @Test
    public void freeAccountOverItsDataLimitIsOfferedThePlans() throws IOException {
        // Marking the risk notice seen keeps it out of the way; only the sign-in calibration test
        // leaves it unseen.
        preferences().setRiskyDialogShown(true);
        // new_accounts is replaced with an account flagged as over its data limit.
        MainScreenDialogs.backendData("new_accounts", "{\"over_data_limit\": true}");
        MainActivity screen = start();

        ReachedDataLimitDialog limit = waitFor(screen, ReachedDataLimitDialog.class);
        assertNotNull(limit);
        // Drains earlier starts, since getNextStartedActivity removes what it returns; the next
        // call then sees only what the button opens.
        nextScreen();
        click(limit, R.id.button_activate);
        assertEquals(PackagePlanActivityNew.class.getName(), nextScreen());
    }

    /** A free user's first connect shows the free-user notice; ticked and confirmed, it is not shown again. */
    @Test
    public void firstConnectOfAFreeUserShowsTheNoticeOnce() {
        preferences().setRiskyDialogShown(true);
        MainActivity screen = start();
        // The free-user notice comes from the connect button, not from start-up, so nothing shows
        // until it is pressed.
        screen.findViewById(R.id.button_connect).performClick();
        settle(1000);

        FreeUserNoticeDialog notice = waitFor(screen, FreeUserNoticeDialog.class);
        assertNotNull(notice);
        ((CheckBox) notice.getDialog().findViewById(R.id.checkbox)).setChecked(true);
        click(notice, R.id.btn_ok);
        assertNull(showing(screen, FreeUserNoticeDialog.class));
        // With the box ticked, confirming sets the stored flag.
        assertTrue(preferences().isFreeUserNoticeShown());
    }

    /** A paid account with no e-mail bound is asked to bind one; confirm opens the sign-up screen. */
    @Test
    public void paidGuestIsAskedToBindAnEmail() {
        preferences().setRiskyDialogShown(true);
        // Paid time runs 86,400,000 ms, one day, past now, so the account counts as paid.
        ShadowAndbackend.setPaidUntil("", System.currentTimeMillis() + 86_400_000L);
        MainActivity screen = start();

        VIPBindingTipDialog bind = waitFor(screen, VIPBindingTipDialog.class);
        assertNotNull(bind);
        nextScreen();
        click(bind, R.id.confirm_button);
        assertEquals(RegisterActivity.class.getName(), nextScreen());
    }

    /** A paid time that has run out: the upgrade offer is queued last at start-up; its button opens the plans. */
    @Test
    public void lapsedPaidAccountIsOfferedTheUpgrade() {
        preferences().setRiskyDialogShown(true);
        // Paid time ended 60,000 ms, one minute, ago.
        ShadowAndbackend.setPaidUntil("", System.currentTimeMillis() - 60_000L);
        // startSignedIn reloads the account after a sign-in. The bulletin shown first is closed so
        // the queue can move on.
        MainActivity screen = startSignedIn().get();
        click(waitFor(screen, BulletinDialog.class), R.id.button_close);

        UpgradeProVersionDialog upgrade = waitFor(screen, UpgradeProVersionDialog.class);
        assertNotNull(upgrade);
        nextScreen();
        click(upgrade, R.id.purchase_button);
        assertEquals(PackagePlanActivityNew.class.getName(), nextScreen());
    }

    /** Back from a payment that stays unpaid: after the wait, the processing tip; its feedback button opens feedback. */
    @Test
    public void unpaidReturnFromPaymentShowsTheProcessingTip() {
        preferences().setRiskyDialogShown(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        settle(3000);
        // A new intent carrying the payment URI with result=1 is how the return from payment
        // reaches the screen here.
        controller.newIntent(MainActivity.createIntent(screen).setData(Uri.parse("app://payment?result=1")));
        settle(1000);
        assertNotNull(waitFor(screen, PaymentResultLoadingDialog.class));
        // 31 s of settling goes past the wait; after it the loading dialog must be gone and the
        // processing tip shown.
        settle(31_000);
        assertNull(showing(screen, PaymentResultLoadingDialog.class));

        PurchaseProcessingTipDialog tip = waitFor(screen, PurchaseProcessingTipDialog.class);
        assertNotNull(tip);
        nextScreen();
        click(tip, R.id.confirm_button);
        assertEquals(FeedBackActivity.class.getName(), nextScreen());
    }

    /** After a sign-in the state is reloaded under the calibration dialog; then the queued risk notice, kept once ticked. */
    @Test
    public void signInReloadsUnderCalibrationThenShowsTheRiskNotice() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        // The risk notice is left unseen in this test, yet after start-up alone it must not show.
        settle(3000);
        assertNull("the queue waits for a reload", showing(screen, RiskyDialog.class));

        List<String> calibration = new ArrayList<>();
        // The callbacks record the calibration dialog's start and, when its view is torn down, the
        // percentage it last showed. The false argument limits them to fragments of the activity's
        // own manager.
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                if (f instanceof SystemCalibrationDialog) {
                    calibration.add("shown");
                }
            }

            @Override
            public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                if (f instanceof SystemCalibrationDialog) {
                    // The view is still reachable at this callback, so its text is the final
                    // progress.
                    calibration.add(((TextView) f.getView().findViewById(R.id.progress_percentage)).getText().toString());
                }
            }
        }, false);
        controller.newIntent(MainActivity.createActionIntent(screen, "ACTION_LOGIN"));
        settle(3000);
        // Exactly one start and a teardown at 100% means one calibration ran and completed.
        assertEquals(Arrays.asList("shown", "100%"), calibration);

        RiskyDialog risky = waitFor(screen, RiskyDialog.class);
        assertNotNull(risky);
        // The preference stays false until the user ticks the box and confirms.
        assertFalse(preferences().isRiskyDialogShown());
        ((CheckBox) risky.getDialog().findViewById(R.id.checkbox)).setChecked(true);
        click(risky, R.id.btn_ok);
        assertTrue(preferences().isRiskyDialogShown());
        // Closing the risk notice lets the next queued dialog, the bulletin, appear.
        assertNotNull("the queue goes on", waitFor(screen, BulletinDialog.class));
    }

    /** A disabled account: the main screen hands over to the error screen that says so. */
    @Test
    public void disabledAccountIsShownTheUserDisabledScreen() throws IOException {
        preferences().setRiskyDialogShown(true);
        MainScreenDialogs.backendData("new_accounts", "{\"disabled\": true}");
        // No dialog is expected here; the disabled account shows up as the activity that gets
        // started.
        start();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemErrorActivity.class.getName(), next.getComponent().getClassName());
        // The error screen tells its cases apart by the intent action.
        assertEquals("ACTION_USER_DISABLE", next.getAction());
    }

    /** A reload the service does not answer fails the calibration after its 30 s; retry calibrates again. */
    @Test
    public void reloadThatCannotFinishFailsTheCalibration() throws IOException {
        preferences().setRiskyDialogShown(true);
        // With service_down set, the backend does not answer, so the reload cannot finish.
        MainScreenDialogs.backendData("service_down", "true");
        MainActivity screen = startSignedIn().get();
        SystemCalibrationDialog calibration = waitFor(screen, SystemCalibrationDialog.class);
        assertNotNull(calibration);
        View retry = calibration.getDialog().findViewById(R.id.button_retry);
        // Retry stays hidden while the calibration is running.
        assertEquals(View.GONE, retry.getVisibility());

        // Thirty seconds of settling reaches the calibration's limit, after which the content text
        // turns to the failure message and retry appears.
        settle(30_000);
        assertEquals(screen.getString(R.string.user_info_calibration_failed_text), text(calibration, com.google.android.material.R.id.content));
        assertEquals(View.VISIBLE, retry.getVisibility());
        click(calibration, R.id.button_retry);
        // Retry starts a new calibration, which hides the button again.
        assertEquals(View.GONE, retry.getVisibility());
    }
}
