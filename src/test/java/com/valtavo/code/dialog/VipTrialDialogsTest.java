package com.valtavo.code.dialog;

import static com.valtavo.code.dialog.MainScreenDialogs.click;
import static com.valtavo.code.dialog.MainScreenDialogs.nextScreen;
import static com.valtavo.code.dialog.MainScreenDialogs.preferences;
import static com.valtavo.code.dialog.MainScreenDialogs.startSignedIn;
import static com.valtavo.code.dialog.MainScreenDialogs.text;
import static com.valtavo.code.dialog.MainScreenDialogs.waitFor;
import static com.valtavo.code.fragment.MainScreen.settle;
import static com.valtavo.code.fragment.MainScreen.showing;
import static com.valtavo.code.fragment.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.PackagePlanActivityNew;
import com.valtavo.code.fragment.MainScreen;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP trial dialogs the main screen's presenter (TrialPresenter) asks for, on the trial states the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class VipTrialDialogsTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        MainScreen.reset();
        preferences().setRiskyDialogShown(true);
        preferences().setUserGuideShown(true);
    }

    /** An offered trial is activated from its dialog; the stand-in refuses it and the refusal is shown. */
    /** Leaves no queued dialog of this test's screen to the next test. */
    @After
    public void tearDown() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    @Test
    public void activatingTheOfferedTrialShowsTheBackendsRefusal() throws IOException {
        MainScreenDialogs.backendData("vip_trial", "\"offered\"");
        MainActivity screen = startSignedIn().get();
        BulletinDialog bulletin = waitFor(screen, BulletinDialog.class);
        assertNotNull("the stand-in's bulletin comes first in the queue", bulletin);
        click(bulletin, R.id.button_close);

        VipTrialActivateDialog activate = waitFor(screen, VipTrialActivateDialog.class);
        assertNotNull(activate);
        click(activate, R.id.button_activate);
        settle(1000);

        assertNull(showing(screen, VipTrialActivateSuccessDialog.class));
        VipTrialInformationDialog refusal = waitFor(screen, VipTrialInformationDialog.class);
        assertNotNull(refusal);
        assertEquals(screen.getString(R.string.vip_trial_info_dialog_not_entitled), text(refusal, R.id.content));
        click(refusal, R.id.confirm_button);
        assertNull(showing(screen, VipTrialInformationDialog.class));
    }

    /** The free-trial button when this account has used up its trials: the information says so; confirm opens the plans. */
    @Test
    public void freeTrialButtonWithNoTrialsLeftLeadsToThePlans() throws IOException {
        MainScreenDialogs.backendData("vip_trial", "\"used_up\"");
        MainActivity screen = start();
        screen.findViewById(R.id.button_free_trial).performClick();
        settle(500);

        VipTrialInformationDialog information = waitFor(screen, VipTrialInformationDialog.class);
        assertNotNull(information);
        assertEquals(screen.getString(R.string.vip_trial_info_dialog_redeem_max), text(information, R.id.content));
        nextScreen();
        click(information, R.id.confirm_button);
        assertEquals(PackagePlanActivityNew.class.getName(), nextScreen());
    }

    /** The free-trial button dragged towards the right side and let go there slides on to the right edge. */
    @Test
    public void freeTrialButtonLetGoNearTheRightSideSlidesToTheEdge() throws IOException {
        MainScreenDialogs.backendData("vip_trial", "\"used_up\"");
        MainActivity screen = start();
        View button = screen.findViewById(R.id.button_free_trial);
        int parentWidth = ((View) button.getParent()).getWidth();
        float grab = button.getX() + button.getWidth() - 1;
        float drop = parentWidth * 7 / 8 + 1;
        float y = button.getY() + 1;

        touch(button, MotionEvent.ACTION_DOWN, grab, y);
        touch(button, MotionEvent.ACTION_MOVE, drop, y);
        assertTrue(button.getX() < parentWidth - button.getWidth());
        touch(button, MotionEvent.ACTION_UP, drop, y);
        settle(1000);

        assertEquals(parentWidth - button.getWidth(), button.getX(), 0.5f);
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A trial whose time has run out: the expired dialog, then on close the questionnaire, whose agree opens the plans. */
    @Test
    public void expiredTrialLeadsToTheQuestionnaireAndThePlans() throws IOException {
        MainScreenDialogs.backendData("vip_trial", "\"ran_out\"");
        MainActivity screen = start();

        VipTrialExpiredDialog expired = waitFor(screen, VipTrialExpiredDialog.class);
        assertNotNull(expired);
        click(expired, R.id.button_close);

        QuestionnaireDialog questionnaire = waitFor(screen, QuestionnaireDialog.class);
        assertNotNull(questionnaire);
        nextScreen();
        click(questionnaire, R.id.button_agree);
        assertEquals(PackagePlanActivityNew.class.getName(), nextScreen());
    }
}
