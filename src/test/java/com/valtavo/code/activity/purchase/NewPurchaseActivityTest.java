/*
 * Tests NewPurchaseActivity, with its plan grid, payment choices and welcome-promotion banner,
 * under Robolectric. Before each test ShadowAndbackend is reset and the MyApplication purchase and
 * config caches are cleared. open builds the screen and waits until the grid shows both plans. A
 * guest submitting an order is sent to LoginActivity, while a signed-in user's order opens
 * WebViewActivity. The promotion test writes its flags into the valtavo_settings preferences and
 * advances the looper clock to drive the countdown.
 */
package com.valtavo.code.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.WebViewActivity;
import com.valtavo.code.activity.login.Accounts;
import com.valtavo.code.activity.login.LoginActivity;
import com.valtavo.code.util.SettingsUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewPurchaseActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        // The caches are cleared so the screen must load its plans again instead of reusing those
        // of another test.
        MyApplication.purchaseItems = null;
        MyApplication.configStatus = null;
    }

    /** ButterKnife takes one click at a time until the main looper runs: let the next test click. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen once its plans are on the grid. */
    private static NewPurchaseActivity open() throws Exception {
        NewPurchaseActivity screen = Robolectric.buildActivity(NewPurchaseActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.package_recyclerView);
        // Both plans must be on the grid before a test clicks.
        Accounts.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        return screen;
    }

    @Test
    public void aGuestIsSentToSignIn() throws Exception {
        NewPurchaseActivity screen = open();
        screen.findViewById(R.id.btn_submit_order).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anOrderOfThePickedPlanOpensItsPaymentPageAndStaysUnpaid() throws Exception {
        Accounts.signUp("ann@example.com", "secret1");
        NewPurchaseActivity screen = open();
        GridView grid = screen.findViewById(R.id.package_recyclerView);
        // Position 1 is the second plan, priced ¥59.99, which the submit button then names.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        TextView submit = screen.findViewById(R.id.btn_submit_order);
        assertEquals("Place order ¥59.99", submit.getText().toString());
        screen.findViewById(R.id.wechatpay_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // one click at a time

        submit.performClick();
        Intent page = Accounts.nextScreen();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The payment page is passed in the content extra as a local file URL.
        assertTrue(page.getStringExtra("content"), page.getStringExtra("content").startsWith("file://"));
        assertFalse(screen.isFinishing());
        // The account still shows the FREE plan, since opening the payment page pays nothing.
        assertTrue(Andbackend.expiration().contains("\"FREE\""));
    }

    @Test
    public void theWelcomePromotionCountsDownAndEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("valtavo_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("new_user_promo", true)
                .putLong("new_user_promo_end", System.currentTimeMillis() + 3_600_000L).commit();
        NewPurchaseActivity screen = open();
        TextView banner = screen.mPromoBanner;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(banner.getText().toString(), banner.getText().toString().startsWith("Trial offer ends in 00:59:"));

        context.getSharedPreferences("valtavo_settings", Context.MODE_PRIVATE).edit()
                .putLong("new_user_promo_end", System.currentTimeMillis() - 1).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(SettingsUtils.isNewUserPromoActive(context));
    }
}
