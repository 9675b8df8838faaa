/*
 * Tests the account screen for a paid account signed in on two devices. setUp clears
 * MyApplication's static account caches, signs the account up under one unique ID, then switches
 * to it under another and marks it paid for 30 days, so the device list holds two rows, one of
 * them the current device. Account data arrives asynchronously, so every check first waits through
 * Accounts.waitFor. text and row read views straight from the screen built in setUp.
 */
package com.valtavo.code.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.Screens;
import com.valtavo.code.activity.login.Accounts;
import com.valtavo.code.activity.purchase.NewPurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private AccountActivity screen;
    private LinearLayout devices;

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        // These statics outlive a test; clearing them makes the screen fetch fresh account data.
        MyApplication.userExpirationReply = null;
        MyApplication.userInfo = null;
        MyApplication.configStatus = null;
        MyApplication.loggedDevices = null;
        // Two unique IDs make two devices on the same account: the tablet signs up, then the phone
        // signs in.
        Andbackend.setUniqueID("tablet", "", "");
        Accounts.signUp("ann@example.com", "secret1");
        Andbackend.setUniqueID("phone", "", "");
        Andbackend.switchAccount("", "ann@example.com", "secret1", "Phone", "");
        ShadowAndbackend.setPaidUntil("", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        devices = screen.findViewById(R.id.layout_device_list);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private DeviceItemView row(int index) {
        return (DeviceItemView) devices.getChildAt(index);
    }

    /** The sign-out button of a row (its second child). */
    private void signOut(DeviceItemView row) {
        // Relies on the row's layout: its child at index 1 is the sign-out button.
        row.getChildAt(1).performClick();
    }

    @Test
    public void showsThePaidPlanAndTheDeviceLimit() throws Exception {
        // Waits for both the paid account type and the device-limit line, since they are filled
        // separately.
        Accounts.waitFor(() -> text(R.id.txt_AcountTyle).equals(screen.getString(R.string.account_type_Provalue))
                && !text(R.id.tv_deviceStrip).isEmpty());
        assertEquals("You can sign in on up to 3 devices.", text(R.id.tv_deviceStrip));
        assertEquals(screen.getString(R.string.account_ProFlows), text(R.id.tv_Status));
        assertEquals("ann@example.com", text(R.id.txt_AcountName));
    }

    @Test
    public void renewOpensThePlansTitledForAPaidAccount() throws Exception {
        // Replaces the screen from setUp with one opened with EXTRA_PAYMENT_SHOW_BUTTON set, which
        // shows the renew button.
        screen = Robolectric.buildActivity(AccountActivity.class, new Intent().putExtra("EXTRA_PAYMENT_SHOW_BUTTON", true)).setup().get();
        Accounts.waitFor(() -> text(R.id.txt_AcountTyle).equals(screen.getString(R.string.account_type_Provalue)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_renew).getVisibility());
        screen.findViewById(R.id.btn_renew).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        NewPurchaseActivity plans = Robolectric.buildActivity(NewPurchaseActivity.class, next).setup().get();
        // The plans screen opened from renew is titled pro_renew for a paid account.
        assertEquals(screen.getString(R.string.pro_renew), Screens.text(plans, R.id.toolbar_title));
    }

    @Test
    public void signsAnotherDeviceOutAndReportsOneAlreadyGone() throws Exception {
        Accounts.waitFor(() -> devices.getChildCount() == 2);
        // Row order is not fixed, so the tablet is whichever row is not the current device.
        DeviceItemView tablet = row(0).getDeviceInfo().isCurrent() ? row(1) : row(0);
        assertEquals(View.VISIBLE, tablet.getChildAt(1).getVisibility());
        signOut(tablet);
        Accounts.waitFor(() -> devices.getChildCount() == 1);
        assertTrue(row(0).getDeviceInfo().isCurrent());
        // The remaining row is the current device, which has no sign-out button.
        assertEquals(View.GONE, row(0).getChildAt(1).getVisibility());

        // The tablet's row is already gone from the list, but its view is clicked again; the
        // backend refuses it and the refusal shows as a toast.
        signOut(tablet);
        Accounts.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This device is not signed in.", ShadowToast.getTextOfLatestToast());
    }
}
