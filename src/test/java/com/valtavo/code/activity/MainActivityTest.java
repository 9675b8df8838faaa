/*
 * Drives MainActivity under Robolectric through its home page, back press, recreation, VPN connect
 * and disconnect, and the free-user notice. setUp gives the device an internet-capable network and
 * marks VPN permission as granted. It then builds the activity, runs it for 3000 ms of looper
 * time, and hooks a TextWatcher onto the connect button label so every text it shows is recorded
 * in order. Each test clicks, then pumps the main looper with settle or
 * settleUntilConnectButtonReads while real background threads run. It then checks views, stored
 * preferences, started or stopped services and posted notifications. tearDown takes the activity
 * down after every test.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import andbackend.ShadowAndbackend;

import app.main.BaseApplication;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.ui.dialog.notification.FreeUserNoticeBaseDialog;
import com.valtavo.code.fragment.HomeFragment;
import com.valtavo.code.service.ForegroundService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/** The main screen: it opens on home, connects and disconnects the VPN, and holds a free user back once. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so tearDown and the recreation test can drive the lifecycle; after recreate the
     * activity field must be read again from it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Every label the connect button showed after setUp, in order, so a test can see a passing
     * text such as connecting that the final label no longer shows.
     */
    private final List<String> connectButtonTexts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Reset before the activity is built, so whatever the screen loads at start comes from the
        // reset state and not from an earlier test.
        ShadowAndbackend.reset();
        // the user allowed the app's VPN before (Robolectric's default is "not yet asked"); the connect test asks again
        ShadowVpnService.setPrepareResult(null);
        // The next four lines give Robolectric's active network a capability set holding
        // NET_CAPABILITY_INTERNET, so code asking ConnectivityManager finds internet.
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // setup() runs create, start, postCreate, resume and visible, so the home fragment is
        // attached before the looper is run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // 3000 ms here means 30 rounds of a 20 ms real sleep plus 100 ms of looper time.
        settle(3000);
        ((TextView) activity.findViewById(R.id.button_connect_content)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { connectButtonTexts.add(s.toString()); }
        });
    }

    /** One process has one main screen: one left running would still hear the app's static event bus in the next test. */
    @After
    public void tearDown() {
        // Pause, stop, destroy in that order follows the lifecycle a resumed activity must go
        // through.
        controller.pause().stop().destroy();
    }

    @Test
    public void opensOnHomeAndBackAsksBeforeLeaving() throws Exception {
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG));
        assertEquals(activity.getString(R.string.home_fragment_connect), connectButtonText());

        // A single back press must leave the screen open and only show the exit tip toast.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_app_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRestoredMainScreenKeepsOneHomePage() throws Exception {
        // recreate() destroys the activity and builds a new one from its saved state; the count of
        // 1 below fails if a fresh home page is added beside the restored one.
        controller.recreate();
        settle(3000);
        // get() now returns the new instance; the old reference is the destroyed one.
        activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void connectAsksForVpnPermissionThenShowsTheLineTimerAndNotification() throws Exception {
        // Without the flag the first click opens FreeUserNoticeBaseDialog instead of connecting,
        // as the last test shows.
        noticeAlreadySeen();
        Intent permission = new Intent("android.net.vpn.SETUP_VPN");
        // A non-null prepare result means the VPN is not yet allowed, so the app has to start this
        // intent for a result before it can connect.
        ShadowVpnService.setPrepareResult(permission);

        click(R.id.button_connect);
        settle(500);
        // Takes the queued request off the shadow; its intent is the one the result below is
        // delivered against.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(permission.getAction(), asked.getAction());
        // While permission is pending the label must not have moved on.
        assertEquals(activity.getString(R.string.home_fragment_connect), connectButtonText());

        // RESULT_OK stands for the user allowing the VPN, which lets the connection go on.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        settleUntilConnectButtonReads(R.string.home_fragment_disconnect);

        // The connecting label must have shown between connect and disconnect, even though it is
        // gone by now.
        assertTrue(connectButtonTexts.contains(activity.getString(R.string.home_fragment_connecting)));
        assertEquals(activity.getString(R.string.home_fragment_disconnect), connectButtonText());
        String line = ((TextView) activity.findViewById(R.id.last_connected_proxy)).getText().toString();
        // Either line name is accepted, as the test does not fix which one gets chosen.
        assertTrue(line, line.equals("Loopback 1") || line.equals("Loopback 2"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chronometer).getVisibility());

        Intent started = startedService(ForegroundService.class);
        assertNotNull(started);
        // Robolectric only records a started service, so the recorded intent is replayed into a
        // service built here; startCommand(0, 1) passes flags 0 and startId 1.
        ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1).get();
        settle(1000);
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        // Notification id 1 is the one the service is expected to post.
        Notification notification = shadowOf(nm).getNotification(1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // RemoteViews.apply inflates the notification's custom layout so its proxy_name can be
        // compared with the line the home page shows.
        View content = notification.contentView.apply(activity, null);
        assertEquals(line, ((TextView) content.findViewById(R.id.proxy_name)).getText().toString());
    }

    @Test
    public void disconnectStopsTheTunnelAndTheForegroundService() throws Exception {
        noticeAlreadySeen();
        click(R.id.button_connect);
        settleUntilConnectButtonReads(R.string.home_fragment_disconnect);
        assertEquals(activity.getString(R.string.home_fragment_disconnect), connectButtonText());
        // Makes ActivityManager list the foreground service as running before disconnect, so code
        // checking running services finds it.
        systemReportsRunning(ForegroundService.class);

        click(R.id.button_connect);
        settleUntilConnectButtonReads(R.string.home_fragment_connect);

        assertEquals(activity.getString(R.string.home_fragment_connect), connectButtonText());
        // INVISIBLE, not GONE: the timer keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.chronometer).getVisibility());
        // 0 is the stored connection state once disconnected.
        assertEquals(0, component().getPreferenceStoreImpl().getConnectionState());
        // The first stopped service the app asked for must be the foreground service.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(ForegroundService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void freeUserSeesTheNoticeBeforeTheFirstConnection() throws Exception {
        // No noticeAlreadySeen here, so the first click must stop at the notice.
        click(R.id.button_connect);
        settle(1000);

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FreeUserNoticeBaseDialog.TAG));
        assertEquals(activity.getString(R.string.home_fragment_connect), connectButtonText());
        // Nothing may have started before the notice is confirmed.
        assertNull(startedService(ForegroundService.class));

        View dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FreeUserNoticeBaseDialog.TAG)).getDialog().findViewById(R.id.btn_ok);
        // Confirming the notice lets the held connection go on to connected.
        dialog.performClick();
        settleUntilConnectButtonReads(R.string.home_fragment_disconnect);

        assertEquals(activity.getString(R.string.home_fragment_disconnect), connectButtonText());
    }

    private void noticeAlreadySeen() {
        component().getPreferenceStoreImpl().setFreeUserNoticeShown(true);
    }

    private static app.di.AppComponent component() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /**
     * Replaces the whole running list with this single entry.
     */
    private void systemReportsRunning(Class<?> service) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(activity, service);
        ActivityManager am = activity.getSystemService(ActivityManager.class);
        shadowOf(am).setServices(Collections.singletonList(info));
    }

    private String connectButtonText() {
        return ((TextView) activity.findViewById(R.id.button_connect_content)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** The started service of that class, if the app asked for one (bound services are listed too). */
    private static Intent startedService(Class<?> service) {
        Intent intent;
        // Each call takes one intent off the queue, so non-matching intents are dropped and a
        // later call will not see them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The tunnel is opened on a worker thread after the backend has measured its lines. */
    private void settleUntilConnectButtonReads(int text) throws InterruptedException {
        // At most 200 rounds of 100 ms sleep and 100 ms looper time, about 20 s; on timeout it
        // just returns and the caller's assertion fails.
        for (int i = 0; i < 200 && !activity.getString(text).equals(connectButtonText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the main looper and the background threads (rx io, the tunnel worker) run. */
    private static void settle(long millis) throws InterruptedException {
        // For example settle(500) runs 5 rounds: 100 ms real time and 500 ms of looper time.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
