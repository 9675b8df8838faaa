/*
 * Drives the invite, PC-version, invite-history and problem-report activities under Robolectric,
 * checking what each screen shows and what it does on a click. Each test builds its activity with
 * setup() and polls through Screens.waitFor until the asynchronous backend result reaches a view
 * or a static cache on MyApplication. The report tests share three helpers: reportScreen opens the
 * screen once its problem types have loaded, submit fills the form and clicks, and reports lists
 * the files written under the app data directory's reports folder.
 */
package com.valtavo.code.activity.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.utils.StoragePaths;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.Screens;
import com.valtavo.code.activity.campaign.CampaignScreenActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The invite, PC version, invite history and problem report screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteScreensTest {

    @Before
    public void setUp() {
        // Each test starts from a reset ShadowAndbackend, so its results do not depend on an
        // earlier test.
        ShadowAndbackend.reset();
        // These static caches are nulled because tests wait for them to turn non-null. A value
        // left by another test would end that wait before this screen had fetched anything.
        MyApplication.downloadLinkReply = null;
        MyApplication.inviteRecords = null;
        MyApplication.configStatus = null;
    }

    @Test
    public void inviteShowsTheCodeTheLinkAndSavesItsQrCode() throws Exception {
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        String link = Andbackend.getDownloadLink().getQrCodeUrlShort();
        // The link arrives asynchronously, so the test polls until tv_link holds the short QR URL
        // before checking the referral code.
        Screens.waitFor(() -> link.equals(Screens.text(screen, R.id.tv_link)));
        assertEquals(Andbackend.getUserRefCode(), Screens.text(screen, R.id.tv_code));

        screen.findViewById(R.id.layout_ShareQRCode).performLongClick();
        assertEquals(Screens.string(R.string.toast_invite_share_save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pcVersionCopiesTheDownloadLink() throws Exception {
        GetPCVersionActivity screen = Robolectric.buildActivity(GetPCVersionActivity.class).setup().get();
        // Waiting on the cached reply makes sure the link is loaded before the copy button is
        // pressed.
        Screens.waitFor(() -> MyApplication.downloadLinkReply != null);
        screen.findViewById(R.id.btn_CopyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the full getQrCodeUrl, not the short form shown on the invite screen.
        assertEquals(Andbackend.getDownloadLink().getQrCodeUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Screens.string(R.string.text_getpc_copy_strip_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteHistoryWithoutRecordsShowsItsEmptyStateAndLeadsToTheCampaign() throws Exception {
        InviteHistoryActivity screen = Robolectric.buildActivity(InviteHistoryActivity.class).setup().get();
        Screens.waitFor(() -> MyApplication.inviteRecords != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_invite_history_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.invite_history_recycle_view).getVisibility());

        Screens.click(screen, R.id.get_free_vip_textView);
        // The intent is read from the application's shadow and must target the campaign screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CampaignScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Turns the network on before the activity is built, since setup() runs its start-up at once.
     * It then waits until the spinner has at least one problem type, so a submit has a type to
     * file.
     */
    private ReportProblemActivity reportScreen() throws Exception {
        Screens.networkOn();
        ReportProblemActivity screen = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        Screens.waitFor(() -> ((android.widget.Spinner) screen.findViewById(R.id.spnProblemType)).getCount() > 0);
        return screen;
    }

    private void submit(ReportProblemActivity screen, String email, String description) {
        ((TextView) screen.findViewById(R.id.edt_email)).setText(email);
        ((TextView) screen.findViewById(R.id.edt_description)).setText(description);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    private File[] reports(Context context) {
        File[] files = new File(StoragePaths.getDataDir(context), "reports").listFiles();
        // listFiles gives null when the reports directory does not exist yet, so that case becomes
        // an empty array and a count of zero.
        return files == null ? new File[0] : files;
    }

    @Test
    public void reportProblemFilesTheReportOfTheFirstType() throws Exception {
        ReportProblemActivity screen = reportScreen();
        submit(screen, "ann@example.com", "The line drops every minute.");
        // The screen finishes once the report is written, so isFinishing marks the point where the
        // file can be read.
        Screens.waitFor(screen::isFinishing);

        assertEquals(Screens.string(R.string.text_toast_reportProblem), ShadowToast.getTextOfLatestToast());
        File[] reports = reports(screen);
        // Exactly one file is expected. With the spinner untouched, the report carries the first
        // type, Cannot connect, plus the typed e-mail and text.
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("Cannot connect") && report.contains("ann@example.com")
                && report.contains("The line drops every minute."));
    }

    @Test
    public void reportProblemKeepsTheChosenTypeWhenTheScreenComesBack() throws Exception {
        Screens.networkOn();
        ActivityController<ReportProblemActivity> controller = Robolectric.buildActivity(ReportProblemActivity.class).setup();
        ReportProblemActivity screen = controller.get();
        Spinner types = screen.findViewById(R.id.spnProblemType);
        Screens.waitFor(() -> types.getCount() > 0);
        types.setSelection(1);
        // Idling runs the selection callbacks before the observer is added, so the observer counts
        // only the reload.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array lets the anonymous observer bump a counter that the lambda below reads,
        // because captured locals must be effectively final.
        int[] reloads = {0};
        types.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        controller.pause().resume();   // the screen loads the types again
        Screens.waitFor(() -> reloads[0] > 0);

        // Submitting only after the reload shows that index 1, reported as Slow speed, outlived
        // the refreshed list.
        submit(screen, "ann@example.com", "Pages open slowly.");
        Screens.waitFor(screen::isFinishing);
        String report = new String(Files.readAllBytes(reports(screen)[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("Slow speed"));
    }

    @Test
    public void reportProblemRefusesAnEmptyOrShortDescription() throws Exception {
        ReportProblemActivity screen = reportScreen();
        // A description of two spaces gets the empty-description toast, while ab gets the hint
        // toast.
        submit(screen, "ann@example.com", "  ");
        assertEquals(Screens.string(R.string.text_toast_reportProblem_description), ShadowToast.getTextOfLatestToast());
        submit(screen, "ann@example.com", "ab");
        assertEquals(Screens.string(R.string.text_toast_reportProblem_description_hint), ShadowToast.getTextOfLatestToast());

        // Two seconds of looper time let any posted work run, yet the screen must stay open with
        // no report file written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.isFinishing());
        assertEquals(0, reports(screen).length);
    }
}
