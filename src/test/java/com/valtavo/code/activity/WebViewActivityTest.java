/*
 * Tests the wait that follows a payment. The web page's client intercepts the app's own return
 * address, finishes the page and starts MainActivity with that address, which the test hands to
 * the running main screen through newIntent. The main screen then shows
 * PaymentResultLoadingBaseDialog while it polls. One test finds no payment and sees the wait end
 * on its own; the other records a paid period and sees it end early. reset, mainScreen, settle and
 * waitFor come from PackagePlanActivityNewTest.
 */
package com.valtavo.code.activity;

import static com.valtavo.code.activity.PackagePlanActivityNewTest.settle;
import static com.valtavo.code.activity.PackagePlanActivityNewTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import andbackend.ShadowAndbackend;

import androidx.fragment.app.DialogFragment;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.ui.dialog.notification.PaymentResultLoadingBaseDialog;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Built in setUp and kept for the whole test, so newIntent reaches the same running screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        PackagePlanActivityNewTest.reset();
        main = PackagePlanActivityNewTest.mainScreen();
    }

    /** The payment page ends on the app's own address: the page closes and the main screen gets it. */
    private void returnFromThePaymentPage() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "ACTION_PAYMENT", "https://pay.example/order/1")).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        Uri back = Uri.parse("aurora://payment?result=done");
        // The client is called directly with a built request; true means the page handled the
        // address itself instead of loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(back)));
        assertTrue(page.isFinishing());
        Intent toMain = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(back, toMain.getData());
        // Delivers the intent as the system would to a main screen that is already running.
        main.newIntent(toMain);
    }

    /**
     * True only while the fragment exists and its dialog is created and showing; a missing
     * fragment or dialog counts as not waiting.
     */
    private boolean waiting() {
        DialogFragment wait = (DialogFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag(PaymentResultLoadingBaseDialog.TAG);
        Dialog dialog = wait == null ? null : wait.getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void backOnTheMainScreenNothingIsFoundPaid() throws Exception {
        returnFromThePaymentPage();
        waitFor(this::waiting);

        // Still waiting after settle(25000) but not after a further settle(6000), so without a
        // payment the wait ends between those two points.
        settle(25000);
        assertTrue(waiting());
        settle(6000);
        assertFalse(waiting());
    }

    @Test
    public void aPaymentFoundByThePollEndsTheWait() throws Exception {
        returnFromThePaymentPage();
        waitFor(this::waiting);
        // Paid for 30 days from now: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, past int's
        // 2,147,483,647, which is why the product starts from the long 30L.
        ShadowAndbackend.setPaidUntil("", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        settle(3000);
        assertFalse(waiting());
    }

    /**
     * Describes a GET redirect in the main frame, with no gesture and no headers, that carries the
     * given address.
     */
    private static WebResourceRequest request(Uri uri) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
