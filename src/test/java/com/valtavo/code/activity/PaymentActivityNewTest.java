package com.valtavo.code.activity;

import static com.valtavo.code.activity.PackagePlanActivityNewTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityNewTest {

    @Before
    public void setUp() throws Exception {
        PackagePlanActivityNewTest.reset();
    }

    /** The payment screen of the first plan, as the plan list opens it. */
    static PaymentActivityNew openPayment() throws Exception {
        PackagePlanActivityNew plans = Robolectric.buildActivity(PackagePlanActivityNew.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.package_recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        plans.findViewById(R.id.button_next_step).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivityNew.class, next).setup().get();
    }

    @Test
    public void payingIsRefusedAsUnpaid() throws Exception {
        PaymentActivityNew screen = openPayment();
        screen.findViewById(R.id.button_next_step).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(PurchaseTipBaseDialog.TAG) != null);
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PurchaseTipBaseDialog.TAG);
        tip.getDialog().findViewById(R.id.confirm_button).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment is not available: no payment provider.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> screen.findViewById(R.id.loading_gif).getVisibility() == View.GONE);
        assertTrue(screen.findViewById(R.id.button_next_step).isEnabled());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
