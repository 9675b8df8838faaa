/*
 * Robolectric tests of the main screen's account tab. Each test sets up accounts through the
 * Accounts helpers and Andbackend, starts MainActivity, clicks the account item in the navigation,
 * and waits with Accounts.waitFor until the fragment with the expected tag exists before reading
 * its views. Sign-in flows take the intent that the tab started from Accounts.nextScreen and build
 * a LoginActivity from it. That is how each test checks what the login screen shows and where it
 * leads next.
 */
package com.valtavo.code.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.BaseApplication;

import com.google.gson.JsonParser;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.login.Accounts;
import com.valtavo.code.activity.LoginActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.RegisterActivity;
import com.valtavo.code.activity.Screens;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    /**
     * Set by openAccountTab or signsInTwiceInOneRun; the lambdas passed to Accounts.waitFor read
     * this field, so it must be assigned before they run.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Called first in each test, so every test starts from the backend state that reset() sets
        // up rather than from accounts left by an earlier test.
        ShadowAndbackend.reset();
        Screens.networkOn();
    }

    /** Starts the main screen, waits for the account it loads, and opens the account tab. */
    private View openAccountTab(String tag) throws Exception {
        // The profile wait comes before the tab click, so the tab is opened with the account
        // already loaded; the tag says which page the test expects, AccountFragment.TAG when
        // signed in and AccountChoiceFragment.TAG for a guest.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Accounts.waitFor(() -> BaseApplication.getInstance().getComponent().getPreferenceStore().getUserProfile() != null);
        Screens.click(main, R.id.nav_item_account_title);
        Accounts.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
        // requireView throws if the fragment has no view yet, which the wait before it is meant to
        // prevent.
        return page.requireView();
    }

    @Test
    public void showsThePaidUntilDateAndTheDevicesAndSignsOneOut() throws Exception {
        Accounts.signUp("ann@example.com", "secret1");
        // Two sign-ins under different device names give the account two devices, which the list
        // below is expected to show.
        Andbackend.switchAccount("", "ann@example.com", "secret1", "Pixel 7", "");
        Andbackend.switchAccount("", "ann@example.com", "secret1", "Robolectric", "");
        // The long literal keeps the arithmetic out of int range: 30 × 24 × 3600 × 1000 =
        // 2,592,000,000 ms, more than Integer.MAX_VALUE (2,147,483,647).
        long paidUntil = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        ShadowAndbackend.setPaidUntil("", paidUntil);

        View page = openAccountTab(AccountFragment.TAG);
        assertEquals("ann@example.com", ((TextView) page.findViewById(R.id.account_field)).getText().toString());
        assertEquals(main.getString(R.string.account_activity_account_type_vip),
                ((TextView) page.findViewById(R.id.account_type)).getText().toString());
        // The date field shows whole seconds, so the milliseconds are dropped before formatting:
        // 1,700,000,000,123 / 1000 × 1000 = 1,700,000,000,000. The format uses the JVM's default
        // time zone, like the screen.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(paidUntil / 1000 * 1000)),
                ((TextView) page.findViewById(R.id.expiry_date_field)).getText().toString());
        ListView devices = page.findViewById(R.id.logged_device_list_view);
        Accounts.waitFor(() -> devices.getAdapter() != null && devices.getAdapter().getCount() == 2);
        // Row 1 is expected to be the other device, "Pixel 7", and the device name is the row's
        // first child.
        ViewGroup other = (ViewGroup) devices.getAdapter().getView(1, null, devices);
        assertEquals("Pixel 7", ((TextView) other.getChildAt(0)).getText().toString());

        other.findViewById(R.id.btn_signout).performClick();
        // The sign-out is checked twice: the list must shrink to one row, and the backend's device
        // list JSON must also hold one entry.
        Accounts.waitFor(() -> devices.getAdapter().getCount() == 1);
        assertEquals(1, JsonParser.parseString(Andbackend.deviceList()).getAsJsonArray().size());
    }

    @Test
    public void switchesToAnotherAccount() throws Exception {
        Accounts.signUp("bob@example.com", "secret2");
        // ann is signed up last; the switch below signs in bob, and the final assertion checks
        // that the backend's user changed to him.
        Accounts.signUp("ann@example.com", "secret1");
        View page = openAccountTab(AccountFragment.TAG);
        page.findViewById(R.id.button_switch_account).performClick();
        Intent next = Accounts.nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tab starts the login screen with the "ACTION_SWITCH" action; the login screen is
        // built from this same intent, so its title is the switch title.
        assertEquals("ACTION_SWITCH", next.getAction());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(login.getString(R.string.login_activity_switch_title), Screens.text(login, R.id.title));
        Accounts.type(login, R.id.email_field, "bob@example.com");
        Accounts.type(login, R.id.password_field, "secret2");
        Screens.click(login, R.id.button_login);
        next = Accounts.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTION_LOGIN", next.getAction());
        assertEquals("bob@example.com", Andbackend.getUserName());
    }

    /** Signs in twice in one run through the account tab's switch, as a user switching accounts does. */
    @Test
    public void signsInTwiceInOneRun() throws Exception {
        Accounts.signUp("bob@example.com", "secret2");
        Accounts.signUp("ann@example.com", "secret1");
        // The controller is kept so that newIntent can hand each login result back to this same
        // MainActivity instead of building a new one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        for (String who : new String[] {"bob", "ann"}) {
            // Gives the screen time to finish loading before each click on the tab, both after
            // start and after each newIntent.
            MainScreen.settle(3000);
            Screens.click(main, R.id.nav_item_account_title);
            Accounts.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(AccountFragment.TAG) != null);
            main.getSupportFragmentManager().findFragmentByTag(AccountFragment.TAG).requireView()
                    .findViewById(R.id.button_switch_account).performClick();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Accounts.nextScreen()).setup().get();
            Accounts.type(login, R.id.email_field, who + "@example.com");
            // The password is picked from the name: ann has secret1 and bob has secret2, as signed
            // up above.
            Accounts.type(login, R.id.password_field, who.equals("ann") ? "secret1" : "secret2");
            Screens.click(login, R.id.button_login);
            // The login screen's "ACTION_LOGIN" intent goes back to the running main screen, as
            // when a user returns to it.
            controller.newIntent(Accounts.nextScreen());
        }
        MainScreen.settle(3000);
        Screens.click(main, R.id.nav_item_account_title);
        TextView account = main.getSupportFragmentManager().findFragmentByTag(AccountFragment.TAG).requireView().findViewById(R.id.account_field);
        // ann signed in last in the loop, so the tab must end up showing her address.
        Accounts.waitFor(() -> account.getText().toString().equals("ann@example.com"));
    }

    @Test
    public void aGuestIsOfferedSignInAndSignUp() throws Exception {
        // With no sign-up the app runs as a guest, so the account tab holds the choice page and
        // not AccountFragment.
        View page = openAccountTab(AccountChoiceFragment.TAG);
        page.findViewById(R.id.login_button).performClick();
        Intent next = Accounts.nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTION_LOGIN", next.getAction());
        page.findViewById(R.id.register_button).performClick();
        assertEquals(RegisterActivity.class.getName(), Accounts.nextScreen().getComponent().getClassName());
        // The guest's user name carries the "guest-" prefix, which shows that no account was
        // signed into during the test.
        assertTrue(Andbackend.getUserName().startsWith("guest-"));
    }
}
