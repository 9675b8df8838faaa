/*
 * Checks that a main screen started with a trial marked ended and a mystery-gift promotion enabled
 * shows MysteryGiftDialog, and that the dialog's details button starts the plans screen. setUp
 * writes the backend data before the screen starts, and MainScreen is reset before and after each
 * test.
 */
package com.valtavo.code.dialog;

import static com.valtavo.code.dialog.MainScreenDialogs.click;
import static com.valtavo.code.dialog.MainScreenDialogs.nextScreen;
import static com.valtavo.code.dialog.MainScreenDialogs.preferences;
import static com.valtavo.code.dialog.MainScreenDialogs.waitFor;
import static com.valtavo.code.fragment.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.PackagePlanActivityNew;
import com.valtavo.code.fragment.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mystery gift the presenter offers once a trial has ended, with the promotion the stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class GiftDialogsTest {

    @Before
    public void setUp() throws Exception {
        MainScreen.reset();
        // The risk notice and user guide are recorded as seen before the screen starts.
        preferences().setRiskyDialogShown(true);
        preferences().setUserGuideShown(true);
        // Replaces vip_trial with "ended" and trial_promo with a promotion that turns the plain
        // gift off and the mystery gift on, with one general-data entry of promo type 2.
        MainScreenDialogs.backendData("vip_trial", "\"ended\"",
                "trial_promo", "{\"trial_vip_gift_enable\": 0, \"trial_vip_mystery_gift_enable\": 1,"
                + " \"trial_promo_mystery_pop_interval\": 1, \"trial_promo_mystery_pop_max\": 3, \"trial_promo_general_data\":"
                + " [{\"promo_type_code\": 2, \"promo_type_name\": \"Mystery gift\", \"duration\": 3600, \"id\": 7, \"trial_type\": 2}]}");
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    /** A trial that ended meets a live mystery-gift promotion: the gift pops up; "view details" opens the plans. */
    @Test
    public void endedTrialGetsTheMysteryGift() {
        MainActivity screen = start();

        MysteryGiftDialog gift = waitFor(screen, MysteryGiftDialog.class);
        assertNotNull(gift);
        // getNextStartedActivity removes what it returns, so this drains any start left from
        // launch; the next call then sees only the screen the button opens.
        nextScreen();
        click(gift, R.id.button_view_details);
        assertEquals(PackagePlanActivityNew.class.getName(), nextScreen());
    }
}
