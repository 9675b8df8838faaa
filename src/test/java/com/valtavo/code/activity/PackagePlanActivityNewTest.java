/*
 * Tests the plan list, the path from the main screen through choosing a plan and a payment method,
 * and the speed comparison dialog. It also holds static helpers that PaymentActivityNewTest
 * reuses. reset puts process-wide static state back by reflection before each test, since statics
 * outlive a single test. waitFor and settle pump the main looper while real background threads
 * work. mainScreen builds MainActivity and runs it for 3000 ms of looper time.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import andbackend.ShadowAndbackend;

import butterknife.internal.DebouncingOnClickListener;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.utils.DialogManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class PackagePlanActivityNewTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Empties the backend stand-in and the main screen's dialog queue (process-wide), opens
     * ButterKnife's click guard (shut for good when a test ended before the looper re-opened it),
     * and gives the device a network.
     */
    static void reset() throws Exception {
        ShadowAndbackend.reset();
        // A null target writes the static field, so each of these three names must be a static
        // field of DialogManager.
        for (String name : new String[] {"dialogs", "pendingTags", "fragmentManager"}) {
            set(DialogManager.class, null, name, null);
        }
        set(DialogManager.class, DialogManager.getInstance(), "paused", false);
        set(DebouncingOnClickListener.class, null, "enabled", true);
        // Same capability setup as Screens.networkOn, so the screens see internet.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * getDeclaredField finds only fields declared on type itself, not inherited ones;
     * setAccessible lets private fields be written.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper while background work goes on, until done (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 20 ms sleep plus 20 ms of looper time: about 10 s of each.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more after the loop so that running out of rounds fails the test instead of
        // passing quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets background work and the main looper run for the given time of the app's clock. */
    static void settle(long millis) throws InterruptedException {
        // For example settle(3000) runs 30 rounds: 300 ms real time and 3000 ms of looper time.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The main screen once it has loaded the account and the configuration. */
    static ActivityController<MainActivity> mainScreen() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(3000);
        return main;
    }

    /**
     * getChildAt counts attached child views, so row matches the list position only while all rows
     * are on screen, as with these two.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePlansOnSaleWithTheFirstSelected() throws Exception {
        PackagePlanActivityNew screen = Robolectric.buildActivity(PackagePlanActivityNew.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.package_recyclerView);
        // The rows arrive after setup returns, so the test waits for both.
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("Monthly", text(list, 0, R.id.package_type));
        assertEquals("Yearly", text(list, 1, R.id.package_type));
        assertEquals("59.99", text(list, 1, R.id.package_price));
        // With the first plan selected the button shows its price.
        assertEquals("Pay 7.99", ((TextView) screen.findViewById(R.id.button_next_step_text)).getText().toString());
    }

    @Test
    public void choosingAPlanAndAMethodFromTheMainScreen() throws Exception {
        MainActivity main = mainScreen().get();
        main.findViewById(R.id.button_upgrade).performClick();
        Intent toPlans = shadowOf(main).getNextStartedActivity();
        // The plan screen is built from the intent the main screen started, so it gets the same
        // extras.
        PackagePlanActivityNew plans = Robolectric.buildActivity(PackagePlanActivityNew.class, toPlans).setup().get();
        RecyclerView list = plans.findViewById(R.id.package_recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Picking the second row must move the pay text to that plan's price, 59.99.
        list.getChildAt(1).performClick();
        assertEquals("Pay 59.99", ((TextView) plans.findViewById(R.id.button_next_step_text)).getText().toString());
        plans.findViewById(R.id.button_next_step).performClick();

        // The payment screen gets the intent the next-step click started, which carries the chosen
        // plan's 59.99.
        PaymentActivityNew payment = Robolectric.buildActivity(PaymentActivityNew.class,
                shadowOf(plans).getNextStartedActivity()).setup().get();
        assertEquals("59.99", ((TextView) payment.findViewById(R.id.money_pay)).getText().toString());
        RecyclerView methods = payment.findViewById(R.id.payment_type_recyclerView);
        waitFor(() -> methods.getChildCount() == 2);
        RadioButton card = methods.getChildAt(1).findViewById(R.id.payment_type_name);
        assertEquals("Credit card", card.getText().toString());
        card.performClick();
        // The first button unchecks only after the looper runs, so the test waits for it before
        // checking both.
        waitFor(() -> ((RadioButton) methods.getChildAt(0).findViewById(R.id.payment_type_name)).isChecked() == false);
        assertTrue(((RadioButton) methods.getChildAt(1).findViewById(R.id.payment_type_name)).isChecked());
        assertFalse(((RadioButton) methods.getChildAt(0).findViewById(R.id.payment_type_name)).isChecked());
    }

    /** The plans' title compares free and VIP speed, as the stand-in's configuration gives them. */
    @Test
    public void titleComparesFreeAndVipSpeed() throws Exception {
        // The main screen is only run for its loading; its controller is not kept.
        mainScreen();
        PackagePlanActivityNew plans = Robolectric.buildActivity(PackagePlanActivityNew.class).setup().get();
        plans.findViewById(R.id.package_select_title).performClick();
        // idle() runs the posted work that shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("2 MBPS", ((TextView) tip.findViewById(R.id.free_speed)).getText().toString());
        assertEquals("100 MBPS", ((TextView) tip.findViewById(R.id.vip_speed)).getText().toString());
        tip.findViewById(R.id.button_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close button must dismiss the dialog, not just hide its content.
        assertFalse(tip.isShowing());
    }
}
