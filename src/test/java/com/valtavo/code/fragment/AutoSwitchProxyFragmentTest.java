package com.valtavo.code.fragment;

import static com.valtavo.code.fragment.Lines.click;
import static com.valtavo.code.fragment.Lines.names;
import static com.valtavo.code.fragment.Lines.text;
import static com.valtavo.code.fragment.Lines.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import andbackend.ShadowAndbackend;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseApplication;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Auto-detect: every line the account may use is speed-tested, and the app connects to the fastest. */
@RunWith(RobolectricTestRunner.class)
public class AutoSwitchProxyFragmentTest {
    private MainActivity main;
    private Fragment page;
    private RecyclerView list;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
    }

    @After
    public void tearDown() {
        Lines.endMain();
    }

    @Test
    public void everyLineIsMeasuredAndTheFastestIsConnected() throws Exception {
        detect();

        assertEquals(new TreeSet<>(Arrays.asList("Loopback 1", "Loopback 2")), new TreeSet<>(names(list)));
        for (String status : statuses()) {
            assertTrue(status, Arrays.asList("Good", "Fair", "Poor").contains(status));
        }
        String best = names(list).get(0);
        assertEquals(best, text(page, R.id.detect_proxy_textView));
        assertEquals(best.equals("Loopback 1") ? "loop-1" : "loop-2", Lines.tunnelLine());
    }

    @Test
    public void testingAgainWithinAMinuteOfTheLastTestAsksToWait() throws Exception {
        long opened = System.currentTimeMillis();
        detect();

        ShadowToast.reset();
        click(page, R.id.stop_detect_textView);
        // The app counts the minute in wall time from the page's opening; on a loaded machine the first
        // detection alone may outlast it, and then that click rightly started a new test: stop that one
        // and test again right away, within a minute of it.
        if (main.getString(R.string.detect_stop_text).equals(text(page, R.id.stop_detect_textView))) {
            assertTrue(System.currentTimeMillis() - opened >= 59_000);
            click(page, R.id.stop_detect_textView);
            ShadowToast.reset();
            click(page, R.id.stop_detect_textView);
        }

        // (a line the stopped test found may still report "Connected." after it)
        assertTrue(toasts().toString(), toasts().stream().anyMatch(t -> t.matches("Please try again in \\d+ seconds.")));
        assertEquals(main.getString(R.string.redetect_text), text(page, R.id.stop_detect_textView));
    }

    /** Opens auto-detect once the main screen has loaded the lines (it does so in the background); it tests them at once. */
    private void detect() throws InterruptedException {
        main = Lines.startMain();
        waitFor(() -> BaseApplication.getInstance().getComponent().getPreferenceStore().getProxies() != null);
        click(main.findViewById(R.id.auto_switch_proxy));
        page = Lines.page(main, AutoSwitchProxyFragment.TAG);
        list = page.requireView().findViewById(R.id.detect_proxy_recyclerView);
        assertTrue(Lines.shown(page, R.id.detect_layout));
        String connected = main.getString(R.string.connected_best_proxy);
        waitFor(() -> connected.equals(text(page, R.id.detect_status_textView)));
    }

    private List<String> statuses() {
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            statuses.add(((TextView) list.getChildAt(i).findViewById(R.id.proxy_status)).getText().toString());
        }
        return statuses;
    }

    /** The texts of the toasts shown since ShadowToast.reset(). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString());
        }
        return texts;
    }
}
