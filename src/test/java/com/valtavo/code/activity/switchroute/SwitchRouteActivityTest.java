/*
 * Tests the line-picking screen on a free account. Lines are split between a VIP tab and a free
 * tab; a free line is returned to the caller as the activity result, while a VIP line opens a
 * confirm dialog instead. freshStart and waitFor are shared with NetworkDetectActivityTest. setUp
 * opens the screen and waits until its first refresh has filled the list.
 */
package com.valtavo.code.activity.switchroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.ShadowAndbackend;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.ListView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.dialog.ProxyConfirmDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwitchRouteActivityTest {
    /**
     * The screen under test and its line list, rebuilt by setUp for each test.
     */
    private SwitchRouteActivity screen;
    private ListView list;

    /** The network up, the backend fresh and no lines cached by an earlier screen. */
    static void freshStart() {
        ShadowAndbackend.reset();
        MyApplication.proxyLines.clear();
        MyApplication.proxyList.clear();
        MyApplication.configStatus = null;
        // The default network is made active and given the internet capability, so the app's
        // connectivity check sees a usable network instead of an offline one.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(true);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Each round sleeps 30 ms real and advances the main looper 50 ms, with 20 rounds per unit.
     * For example, seconds = 20 gives 400 rounds, 12 s of real sleep and 20 s of looper time,
     * after which the assertion fails with "timed out".
     */
    static void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Reads the guids of the rows in the adapter's order, for whichever tab is showing.
     */
    private List<String> guids() {
        List<String> guids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            guids.add(((LineProxyItem) list.getAdapter().getItem(i)).getGuid());
        }
        return guids;
    }

    @Before
    public void setUp() throws Exception {
        freshStart();
        // The screen starts with no cached lines and refreshes them. The wait below needs all
        // three signs that the refresh has ended: a config, a non-empty list, and the refreshed
        // toast as the latest one.
        screen = Robolectric.buildActivity(SwitchRouteActivity.class).setup().get();
        list = screen.findViewById(R.id.lv_data);
        // no lines yet: the screen refreshes them and says so when they are in
        waitFor(() -> MyApplication.configStatus != null && list.getAdapter().getCount() > 0
                && screen.getString(R.string.text_switchroute_loading_refreshed).equals(ShadowToast.getTextOfLatestToast()), 20);
    }

    @Test
    public void listsTheLinesByTheirStateAndReturnsThePickedFreeLine() throws Exception {
        // a free account: the VIP tab holds the VIP line and the unreachable one, the free tab the others
        assertEquals(List.of("loop-3", "loop-4"), new ArrayList<>(new java.util.TreeSet<>(guids())));
        // Guids are compared through a TreeSet, which sorts and removes duplicates, so the check
        // ignores row order. The VIP tab is the one shown first.
        screen.findViewById(R.id.btnSwitchRoute_free).performClick();
        assertEquals(List.of("loop-1", "loop-2"), new ArrayList<>(new java.util.TreeSet<>(guids())));

        // The first row's guid is read before the click, since the screen finishes on it.
        String first = guids().get(0);
        // getView builds a fresh row for position 0, and the click goes through the list's item
        // listener with that position and an id of 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The pick reaches the caller as RESULT_OK, with the guid under PROXY_GUID.
        assertEquals(first, shadowOf(screen).getResultIntent().getStringExtra("PROXY_GUID"));
    }

    @Test
    public void aFreeAccountPickingAVipLineIsToldAboutVipLines() {
        // Without a tab switch, row 0 is a VIP line, which the free account cannot use.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ProxyConfirmDialog);
        assertTrue(shown.isShowing());
        // The dialog takes the place of a result, so the screen stays open.
        assertFalse(screen.isFinishing());
    }
}
