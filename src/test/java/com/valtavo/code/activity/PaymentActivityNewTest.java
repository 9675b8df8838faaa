/*
 * Checks that confirming a purchase on PaymentActivityNew opens WebViewActivity on a local payment
 * page file, while the account's expiration still reads FREE. It reuses
 * PackagePlanActivityNewTest's reset, waitFor and mainScreen. openPayment builds the plan list,
 * waits for a row, clicks next step and builds the payment screen from the intent the list
 * started. The test then picks the second method and confirms the tip dialog.
 */
package com.valtavo.code.activity;

import static com.valtavo.code.activity.PackagePlanActivityNewTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog;
import com.valtavo.code.activity.login.Accounts;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        // One row is enough, since next step takes the first plan, which is selected at start.
        waitFor(() -> list.getChildCount() > 0);
        plans.findViewById(R.id.button_next_step).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivityNew.class, next).setup().get();
    }

    @Test
    public void anOrderOpensItsPaymentPageAndStaysUnpaid() throws Exception {
        Accounts.signUp("ann@example.com", "secret1");
        PackagePlanActivityNewTest.mainScreen(); // loads the payment methods on offer
        PaymentActivityNew screen = openPayment();
        RecyclerView methods = screen.findViewById(R.id.payment_type_recyclerView);
        waitFor(() -> methods.getChildCount() == 2);
        methods.getChildAt(1).findViewById(R.id.payment_type_name).performClick();
        // Running the looper between clicks keeps ButterKnife from dropping the second one.
        shadowOf(Looper.getMainLooper()).idle(); // one click at a time
        screen.findViewById(R.id.button_next_step).performClick();
        // The tip dialog is shown by a fragment transaction that finishes later, so the test waits
        // for its tag.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(PurchaseTipBaseDialog.TAG) != null);
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PurchaseTipBaseDialog.TAG);
        tip.getDialog().findViewById(R.id.confirm_button).performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("ACTION_PAYMENT", page.getAction());
        String url = page.getStringExtra("content");
        // The URL must be a file URI whose path names an existing file.
        assertTrue(url, url.startsWith("file://") && new File(Uri.parse(url).getPath()).isFile());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The loading indicator must end up GONE.
        waitFor(() -> screen.findViewById(R.id.loading_gif).getVisibility() == View.GONE);
        // FREE, in quotes, still in the expiration shows the order left the account unpaid.
        assertTrue(Andbackend.expiration().contains("\"FREE\""));
    }
}
