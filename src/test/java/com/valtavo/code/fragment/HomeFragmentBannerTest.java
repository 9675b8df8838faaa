/*
 * Checks that a free account's home screen shows only the upgrade button; the renew button, the
 * expiry date, the trial countdown and the other upgrade buttons must all stay hidden.
 */
package com.valtavo.code.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentBannerTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    @Test
    public void freeAccountSeesOnlyTheUpgradeButton() {
        MainActivity screen = MainScreen.start();
        assertTrue(screen.findViewById(R.id.button_upgrade).isShown());
        for (int id : new int[] {R.id.button_renew, R.id.expiry_date, R.id.vip_trial_hour, R.id.vip_trial_minute,
                R.id.vip_trial_second, R.id.button_expired_upgrade, R.id.button__data_limit_upgrade}) {
            // isShown is false if the view or any ancestor is hidden; the resource entry name
            // labels whichever view fails.
            assertFalse(screen.getResources().getResourceEntryName(id), screen.findViewById(id).isShown());
        }
    }
}
