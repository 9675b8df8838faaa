/*
 * Tests PurchaseActivity's plan list under Robolectric, with ShadowAndbackend reset before each
 * test. open waits until the list adapter holds three rows: the header and two plans. pick turns a
 * plan index into a list position. A guest picking a plan is sent to LoginActivity, while a
 * signed-in user's pick opens the payment page and hides the loading view.
 */
package com.valtavo.code.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.WebViewActivity;
import com.valtavo.code.activity.login.Accounts;
import com.valtavo.code.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
    }

    /** The screen once its plans are listed under the header. */
    private static PurchaseActivity open() throws Exception {
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_data);
        Accounts.waitFor(() -> list.getAdapter().getCount() == 3);
        return screen;
    }

    /** Clicks the plan at index (0 = first plan; row 0 of the list is the header). */
    private static void pick(PurchaseActivity screen, int index) {
        ListView list = screen.findViewById(R.id.lv_data);
        // The row view is built from the adapter and passed to performItemClick with the shifted
        // index as both position and id, so plan 0 is row 1.
        list.performItemClick(list.getAdapter().getView(index + 1, null, list), index + 1, index + 1);
    }

    @Test
    public void aGuestPickingAPlanIsSentToSignIn() throws Exception {
        PurchaseActivity screen = open();
        pick(screen, 0);
        // The sign-in screen is started from the purchase activity itself, so the activity's own
        // shadow records the intent.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backLeavesTheScreen() throws Exception {
        PurchaseActivity screen = open();
        screen.findViewById(R.id.layoutBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePlansAreListedAndAnOrderOpensItsPaymentPage() throws Exception {
        Accounts.signUp("ann@example.com", "secret1");
        PurchaseActivity screen = open();
        ListView list = screen.findViewById(R.id.lv_data);
        // Row 2 is plan index 1, the yearly plan that pick(screen, 1) orders below.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Yearly", ((TextView) row.findViewById(R.id.package_type)).getText().toString());
        assertEquals("¥59.99", ((TextView) row.findViewById(R.id.package_price)).getText().toString());

        pick(screen, 1);
        Intent page = Accounts.nextScreen();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("ACTION_PAYMENT", page.getAction());
        assertTrue(page.getStringExtra("content"), page.getStringExtra("content").startsWith("file://"));
        // The loading view is hidden again once the payment page has been started.
        assertEquals(View.GONE, screen.findViewById(R.id.view_loading).getVisibility());
    }
}
