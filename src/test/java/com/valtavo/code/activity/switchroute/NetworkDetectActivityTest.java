/*
 * Tests the line-speed screen: a refresh measures every line a free account may use, sorts them
 * fastest first, shows the best location and starts the VPN service on that line. A second test
 * leaves the screen from its empty state. The started service intent is then run through a real
 * CustomVpnService, so the test can follow the tunnel until ConnectionManager reports it
 * connected. The shared reset comes from SwitchRouteActivityTest.freshStart.
 */
package com.valtavo.code.activity.switchroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.adapter.LineAdapter;
import com.valtavo.code.adapter.LineAdapter.LineItem;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.service.CustomVpnService;
import com.valtavo.code.util.VpnState;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class NetworkDetectActivityTest {

    @Before
    public void setUp() {
        // Reuses the other test's reset: the backend shadow, the static line caches and the config
        // are cleared, and the network is reported up with internet.
        SwitchRouteActivityTest.freshStart();
        // the user allowed the app's VPN before
        ShadowVpnService.setPrepareResult(null);
    }

    @Test
    public void testsEachUsableLineThenStartsTheVpnOnTheFastest() throws Exception {
        NetworkDetectActivity screen = Robolectric.buildActivity(NetworkDetectActivity.class).setup().get();
        // No lines are cached at start, so the empty-state layout shows until a refresh.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_proxy_layout).getVisibility());

        screen.findViewById(R.id.refresh_button).performClick();
        // getNextStartedService removes the intent it returns, so the first one found is kept in
        // this one-element array. The lambda can only write to an effectively final holder, and
        // the short-circuit stops it polling once the intent is held. A limit of 40 allows 800
        // rounds.
        Intent[] started = new Intent[1];
        SwitchRouteActivityTest.waitFor(() -> started[0] != null
                || (started[0] = shadowOf(screen).getNextStartedService()) != null, 40);

        ListView list = screen.findViewById(R.id.network_detect_listView);
        List<LineItem> items = ((LineAdapter) list.getAdapter()).getItems();
        assertEquals(2, items.size());   // the lines a free account may use
        for (LineItem item : items) {
            assertEquals(LineAdapter.LineStatus.COMPLETED, item.status);
            // The raw speed text is the assertion message, so a failing line shows what the
            // adapter displayed.
            assertTrue(item.speed, LineAdapter.parseSpeed(item.speed) > 0);
        }
        LineItem fastest = items.get(0);   // sorted by speed once the test ended
        assertTrue(LineAdapter.parseSpeed(fastest.speed) >= LineAdapter.parseSpeed(items.get(1).speed));
        assertEquals(fastest.proxy.getServer_name(),
                ((TextView) screen.findViewById(R.id.network_detect_best_location_textView)).getText().toString());

        // The intent names CustomVpnService explicitly and carries the chosen line's guid under
        // GUID and the package name under PNANE.
        assertNotNull(started[0].getComponent());
        assertEquals(CustomVpnService.class.getName(), started[0].getComponent().getClassName());
        assertEquals("com.valtavo.code.START", started[0].getAction());
        assertEquals(fastest.proxy.getGuid(), started[0].getStringExtra("GUID"));
        assertEquals(screen.getPackageName(), started[0].getStringExtra("PNANE"));
        assertEquals(2, MyApplication.proxyList.size());

        // the service connects the tunnel through that line; the screen sees it connected
        Robolectric.buildService(CustomVpnService.class, started[0]).create().startCommand(0, 1);
        // The connection completes while the looper is idled, so the state is polled rather than
        // read once.
        SwitchRouteActivityTest.waitFor(() -> ConnectionManager.getInstance().getState() == VpnState.CONNECTED, 10);
        assertEquals(fastest.proxy.getGuid(), MyApplication.connectedGuid);
        // The backend's last proxy is checked as text that contains the guid in double quotes, so
        // a guid that only appears inside a longer value does not match.
        assertTrue(Andbackend.getLastProxy().contains("\"" + fastest.proxy.getGuid() + "\""));
        assertTrue(fastest.selected);
    }

    @Test
    public void backLeavesTheScreenWhenThereAreNoLines() {
        NetworkDetectActivity screen = Robolectric.buildActivity(NetworkDetectActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_proxy_layout).getVisibility());
        screen.findViewById(R.id.back_button).performClick();
        // With no lines, back finishes the screen at once, with no looper pass.
        assertTrue(screen.isFinishing());
    }
}
