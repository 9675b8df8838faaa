package com.valtavo.code.fragment;

import static com.valtavo.code.fragment.Lines.click;
import static com.valtavo.code.fragment.Lines.names;
import static com.valtavo.code.fragment.Lines.row;
import static com.valtavo.code.fragment.Lines.rows;
import static com.valtavo.code.fragment.Lines.shown;
import static com.valtavo.code.fragment.Lines.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.proxy.ProxyFragment;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.ui.dialog.proxy.UnlockVipBaseDialog;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.StartScreens;
import com.valtavo.code.activity.WebViewActivity;
import com.valtavo.code.activity.login.Accounts;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The line list the main screen opens: free and VIP lines, picking one, refreshing, the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class SwitchProxyFragmentTest {
    /**
     * The main screen is reused across the open calls within one test; page and list are looked up
     * again on each open because every open shows a fresh ProxyFragment.
     */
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
    public void pickedLineIsTheOneTheAppConnectsOn() throws Exception {
        open();
        click(page, R.id.btnSwitchRoute_free);
        // Sorted sets make the comparison ignore row order and repeated names.
        assertEquals(set("Loopback 1", "Loopback 2"), set(names(list)));

        click(row(list, "Loopback 2"));

        waitFor(() -> Lines.tunnelLine().equals("loop-2"));
        // Picking a line closes the list page, so the fragment can no longer be found by its tag.
        assertNull(Lines.page(main, ProxyFragment.TAG));
    }

    @Test
    public void linePickedWhileConnectedReconnectsOnIt() throws Exception {
        open();
        click(page, R.id.btnSwitchRoute_free);
        click(row(list, "Loopback 1"));
        waitFor(() -> Lines.tunnelLine().equals("loop-1"));

        // main is already set here, so this reopens the list on the same screen while the tunnel
        // is still on loop-1.
        open();
        click(page, R.id.btnSwitchRoute_free);
        click(row(list, "Loopback 2"));

        waitFor(() -> Lines.tunnelLine().equals("loop-2"));
    }

    @Test
    public void freeAccountFindsVipAndDownLinesUnderVipAndLocked() throws Exception {
        open();
        // These are the lines the default tab is expected to show for a free account.
        assertEquals(set("Loopback 3 VIP", "Loopback 4"), set(names(list)));

        click(row(list, "Loopback 3 VIP"));

        assertNotNull(Lines.page(main, UnlockVipBaseDialog.TAG));
        // Picking a VIP line on a free account must only open the unlock dialog; no line may be
        // handed to the backend.
        assertEquals("", Andbackend.getLastProxy());
    }

    @Test
    public void vipAccountFindsEveryUsableLineUnderVip() throws Exception {
        Accounts.signUp("vip@example.com", "secret12");
        // The account is paid for one more day: 86,400,000 ms is 24 hours.
        ShadowAndbackend.setPaidUntil("vip@example.com", System.currentTimeMillis() + 86_400_000L);
        open();
        assertEquals(set("Loopback 1", "Loopback 2", "Loopback 3 VIP"), set(names(list)));
        // For a paid account every usable line is already on the VIP tab, so the free-tab button
        // is hidden.
        assertFalse(shown(page, R.id.btnSwitchRoute_free));
    }

    @Test
    public void refreshEmptiesTheListThenShowsTheLinesAgain() throws Exception {
        open();

        // read before the main looper runs: the lines that come back are delivered on it
        page.requireView().findViewById(R.id.button_refresh).performClick();
        assertEquals(0, rows(list));
        assertTrue(shown(page, R.id.refresh_view));

        // This waits until the helper's row count and the number of laid-out children are both 2,
        // so the names read next come from rows that have been drawn.
        waitFor(() -> rows(list) == 2 && list.getChildCount() == 2);
        assertFalse(shown(page, R.id.refresh_view));
        assertEquals(set("Loopback 3 VIP", "Loopback 4"), set(names(list)));
    }

    @Test
    public void listOpenedOfflineShowsTheLinesRefreshedOnline() throws Exception {
        // open() is not used here because it waits until rows appear; this list is opened with the
        // network off, and the test moves on without waiting.
        main = Lines.startMain();
        StartScreens.network(false);
        click(main.findViewById(R.id.button_switch_proxy));
        page = Lines.page(main, ProxyFragment.TAG);
        list = page.requireView().findViewById(R.id.proxy_recycler_view);

        StartScreens.network(true);
        // The refresh happens only after the network is back, so the rows that arrive come from
        // the online fetch.
        click(page, R.id.button_refresh);
        waitFor(() -> rows(list) == 2 && list.getChildCount() == 2);
        click(page, R.id.btnSwitchRoute_free);
        click(row(list, "Loopback 2"));

        waitFor(() -> Lines.tunnelLine().equals("loop-2"));
    }

    @Test
    public void faqOpensTheFaqPageInTheApp() throws Exception {
        open();

        click(page, R.id.button_faq);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTION_SWITCH_PROXY_FAQ", next.getAction());
        // The message argument prints the actual content on failure; the FAQ page is opened inside
        // the app, passed as the "content" extra.
        assertTrue(next.getStringExtra("content"), next.getStringExtra("content").endsWith("/help/faq.html"));
    }

    /** The main screen's switch-line button, until the list shows its lines. */
    private void open() throws InterruptedException {
        // The main screen is started lazily, so a second open() in the same test reuses the
        // running screen.
        if (main == null) {
            main = Lines.startMain();
        }
        click(main.findViewById(R.id.button_switch_proxy));
        page = Lines.page(main, ProxyFragment.TAG);
        list = page.requireView().findViewById(R.id.proxy_recycler_view);
        // Returns once the list has at least one drawn row.
        waitFor(() -> list.getChildCount() > 0);
    }

    private static TreeSet<String> set(String... names) {
        return new TreeSet<>(Arrays.asList(names));
    }

    /**
     * This overload lets names(list) be compared with the varargs set above.
     */
    private static TreeSet<String> set(List<String> names) {
        return new TreeSet<>(names);
    }
}
