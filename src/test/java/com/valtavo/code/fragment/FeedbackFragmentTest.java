/*
 * Robolectric tests of the feedback form in FeedBackActivity. Before each test, ButterKnife clicks
 * are turned back on and a fresh activity is built and settled. submit fills the contact and text
 * fields and presses submit; submitConfirmed first picks category 2 and then confirms the notice
 * dialog that this category brings up. The tests check the results in three places: the error
 * field, the dialogs found by tag, and the report files in the data directory's "reports" folder.
 * settle and the two polling loops drive the main looper and the background threads in between.
 */
package com.valtavo.code.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.ui.dialog.feedback.FeedBackSubmitResultBaseDialog;
import com.talreNex.core.ui.dialog.notification.NotificationBaseDialog;
import com.talreNex.core.utils.StoragePaths;
import com.valtavo.code.activity.CompletionActivity;
import com.valtavo.code.activity.FeedBackActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback: a report with a category, contact and text is filed; an empty contact or text, or the same report again, is refused; a failed filing is shown. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    private static final String CONTACT = "user@example.com";
    private static final String TEXT = "The connection drops every few minutes.";
    /**
     * Replaced by a fresh activity in theSameReportTwiceIsRefused, after the first activity has
     * finished.
     */
    private FeedBackActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowAndbackend.reset();
        // Must run before the activity is built, or its first click could be ignored.
        clicksEnabled();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        settle(500);
    }

    @Test
    public void sendsTheReportWithCategoryContactAndText() throws Exception {
        Spinner categories = activity.findViewById(R.id.type_field);
        // Three categories; index 2 is the one whose report is expected to contain "Account or
        // payment" and that shows a notice before sending.
        assertEquals(3, categories.getCount());
        categories.setSelection(2);
        settle(300);

        submit(CONTACT, TEXT);
        DialogFragment notice = dialog(NotificationBaseDialog.TAG);
        assertEquals("Before you send", ((TextView) notice.requireView().findViewById(R.id.title)).getText().toString());
        // Confirming the notice is what sends the report; without this click nothing is filed.
        notice.requireView().findViewById(R.id.button).performClick();
        settleUntilFinishing();

        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompletionActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("ACTION_FEEDBACK", done.getAction());
        // A successful filing leads straight to CompletionActivity, with no result dialog.
        assertNull(dialog(FeedBackSubmitResultBaseDialog.TAG));
        File[] reports = reports();
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("Account or payment") && report.contains(CONTACT) && report.contains(TEXT));
    }

    @Test
    public void anEmptyContactOrTextIsRefused() throws Exception {
        // An empty text gives the description error and an empty contact gives the mobile-number
        // error; neither is expected to write a file.
        submitConfirmed(CONTACT, "");
        assertEquals(activity.getString(R.string.general_error_message_desc_error), errorShown());

        submitConfirmed("", TEXT);
        assertEquals(activity.getString(R.string.general_error_message_mobile_no_error), errorShown());

        assertEquals(0, reports().length);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FeedBackSubmitResultBaseDialog.TAG));
    }

    @Test
    public void theSameReportTwiceIsRefused() throws Exception {
        submitConfirmed(CONTACT, TEXT);
        settleUntilFinishing();
        // The first activity finished after its report, so a new form is built to send the same
        // contact and text again.
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        settle(500);

        submitConfirmed(CONTACT, TEXT);

        // The repeat is refused with the format error, and the file count stays at one.
        assertEquals(activity.getString(R.string.general_error_message_mobile_no_invalid_format_error), errorShown());
        assertEquals(1, reports().length);
    }

    /** A report the backend fails to file: the result dialog says so and the form stays to send again. */
    @Test
    public void aReportThatCannotBeFiledIsShownAsFailed() throws Exception {
        // A plain file named "reports" is put where the reports folder goes, so the report cannot
        // be written there.
        assertTrue(new File(StoragePaths.getDataDir(activity), "reports").createNewFile());

        submitConfirmed(CONTACT, TEXT);
        settleUntilShown(FeedBackSubmitResultBaseDialog.TAG);

        assertNotNull(dialog(FeedBackSubmitResultBaseDialog.TAG));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // On failure the form stays open and its submit button is enabled again.
        assertTrue(activity.findViewById(R.id.button_submit).isEnabled());
    }

    private void submit(String contact, String text) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.mobile_field)).setText(contact);
        ((TextView) activity.findViewById(R.id.desc_field)).setText(text);
        activity.findViewById(R.id.button_submit).performClick();
        settle(300);
    }

    /** Submits with the category that has a notice, which the user confirms. */
    private void submitConfirmed(String contact, String text) throws InterruptedException {
        ((Spinner) activity.findViewById(R.id.type_field)).setSelection(2);
        // Lets the selection take effect before the fields are filled and submit is pressed.
        settle(300);
        submit(contact, text);
        dialog(NotificationBaseDialog.TAG).requireView().findViewById(R.id.button).performClick();
        settle(500);
    }

    private String errorShown() {
        TextView error = activity.findViewById(R.id.error_message_field);
        // Asserting the field is visible first keeps a hidden old message from passing as the
        // error.
        assertEquals(View.VISIBLE, error.getVisibility());
        return error.getText().toString();
    }

    private DialogFragment dialog(String tag) {
        // Returns null when no fragment has that tag, which the null assertions rely on.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private File[] reports() {
        File[] files = new File(StoragePaths.getDataDir(activity), "reports").listFiles();
        // listFiles returns null when the path is missing or is not a folder, as in the failure
        // test; both cases count as zero reports.
        return files == null ? new File[0] : files;
    }

    /** The report is written on a worker thread; its status is polled each second. */
    private void settleUntilShown(String tag) throws InterruptedException {
        // At most 100 rounds of settle(100): 10 s of looper time and about 2 s of real sleep. It
        // stops early once the dialog appears and does not fail on timeout; the assertions after
        // it do.
        for (int i = 0; i < 100 && dialog(tag) == null; i++) {
            settle(100);
        }
    }

    private void settleUntilFinishing() throws InterruptedException {
        // Same bound as settleUntilShown, stopping as soon as the activity is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            settle(100);
        }
    }


    /**
     * ButterKnife ignores clicks until a runnable it posts after each click has run; a test that
     * ended before that leaves clicks off for the tests after it (Robolectric drops the queue).
     */
    private static void clicksEnabled() throws ReflectiveOperationException {
        // The flag is a static field, so it is set with a null receiver and affects every listener
        // at once.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
    /** Lets the main looper and the rx io threads run. */
    private static void settle(long millis) throws InterruptedException {
        // Each round sleeps 20 ms so the io threads can run, and then advances the main looper by
        // 100 ms. For example, millis 300 runs t = 0, 100 and 200, which is three rounds; 250 also
        // gives three.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
