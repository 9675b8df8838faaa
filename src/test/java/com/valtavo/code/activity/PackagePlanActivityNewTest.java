package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import andbackend.ShadowAndbackend;

import butterknife.internal.DebouncingOnClickListener;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.PurchasePlan;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagePlanActivityNewTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Empties the backend stand-in. ButterKnife's click guard stays shut when a test ends before
     * the looper re-opened it (its message dies with the looper): open it for this test.
     */
    static void reset() throws Exception {
        ShadowAndbackend.reset();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper while the presenter's background work goes on (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePlansOnSaleWithTheFirstSelected() throws Exception {
        PackagePlanActivityNew screen = Robolectric.buildActivity(PackagePlanActivityNew.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.package_recyclerView);
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("Monthly", text(list, 0, R.id.package_type));
        assertEquals("Yearly", text(list, 1, R.id.package_type));
        assertEquals("59.99", text(list, 1, R.id.package_price));
        assertEquals("Pay 7.99", ((TextView) screen.findViewById(R.id.button_next_step_text)).getText().toString());
    }

    @Test
    public void choosingAPlanOpensItsPayment() throws Exception {
        PackagePlanActivityNew screen = Robolectric.buildActivity(PackagePlanActivityNew.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.package_recyclerView);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        assertEquals("Pay 59.99", ((TextView) screen.findViewById(R.id.button_next_step_text)).getText().toString());
        screen.findViewById(R.id.button_next_step).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("Yearly", ((PurchasePlan) next.getSerializableExtra("EXTRA_PURCHASE_PLAN")).getTitleEn());
    }
}
