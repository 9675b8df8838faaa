/*
 * Runs AuroraVPNService under Robolectric with ShadowAndbackend and records, in order, every
 * IntValue posted on the EventBus. Each test starts a connection with reconnect or stops it, then
 * polls with await until the expected code appears. It checks both the sequence of codes and the
 * connection state kept in the preference store. The proxy GUIDs "loop-2" and "loop-4" lead the
 * backend to different outcomes.
 */
package com.talreNex.core.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import app.main.BaseApplication;

import c.b.a.events.EventBus;
import c.b.a.events.model.IntValue;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The VPN service against the backend stand-in: the states it reports are what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AuroraVPNServiceTest {
    /**
     * A concurrent list, since the test thread reads it while the event subscriber adds to it.
     */
    private final List<Integer> states = new CopyOnWriteArrayList<>();
    private Disposable subscription;
    private AuroraVPNService service;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        // Subscribed before the service is created, so no state the service posts is missed.
        subscription = new EventBus().ofType(IntValue.class).subscribe(value -> states.add(value.getValue()));
        service = Robolectric.buildService(AuroraVPNService.class).create().get();
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    @Test
    public void connectReportsConnectingThenConnectedAndStopReportsDisconnected() throws Exception {
        service.reconnect();
        awaitState(5);
        // In VpnState's codes, 3 is CONNECTING and 5 is CONNECTED, each reported once.
        assertEquals(Arrays.asList(3, 5), states);
        assertEquals(5, connectionState());

        service.stopConnection();
        awaitState(0);
        // Stopping appends 6 and then 0, which is DISCONNECTED, after the two connect states.
        assertEquals(Arrays.asList(3, 5, 6, 0), states);
        assertEquals(0, connectionState());
    }

    @Test
    public void destroyingTheConnectedServiceEndsTheTunnel() throws Exception {
        service.setProxyGuid("loop-2");
        service.reconnect();
        // connected, and the VPN interface handed to the backend
        await(() -> ShadowLog.getLogsForTag("Andbackend").stream().anyMatch(log -> log.msg.startsWith("run:")));
        assertEquals("127.0.0.2", Andbackend.getClientIP());

        service.onDestroy();
        await(() -> "127.0.0.1".equals(Andbackend.getClientIP()));
        assertEquals("127.0.0.1", Andbackend.getClientIP());
    }

    @Test
    public void unreachableLineIsTriedFourTimesThenReportedAsError() throws Exception {
        service.setProxyGuid("loop-4");
        service.reconnect();
        awaitState(4);
        // Four attempts each report 3 before a single 4, which is ERROR.
        assertEquals(Arrays.asList(3, 3, 3, 3, 4), states);
        assertEquals(4, connectionState());
    }

    private static int connectionState() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent()
                .getPreferenceStoreImpl().getConnectionState();
    }

    private void awaitState(int state) throws InterruptedException {
        await(() -> states.contains(state));
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper between checks so
     * posted work runs; on timeout it returns quietly and the assertion that follows fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
