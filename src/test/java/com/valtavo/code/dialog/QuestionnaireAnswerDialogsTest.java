/*
 * Tests the questionnaire flow on the main screen: showAnswerDialog opens AnswerDialog, a row is
 * picked and submitted, and the result dialog or the discount tip follows. One test sends twice to
 * see success and then failure. Another rebuilds the activity while the result shows, and a third
 * picks the answer that has a text field. Each click is followed by settle so its work finishes
 * before the next waitFor, and MainScreen is reset around each test.
 */
package com.valtavo.code.dialog;

import static com.valtavo.code.dialog.MainScreenDialogs.click;
import static com.valtavo.code.dialog.MainScreenDialogs.nextScreen;
import static com.valtavo.code.dialog.MainScreenDialogs.preferences;
import static com.valtavo.code.dialog.MainScreenDialogs.text;
import static com.valtavo.code.dialog.MainScreenDialogs.waitFor;
import static com.valtavo.code.fragment.MainScreen.settle;
import static com.valtavo.code.fragment.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.PackagePlanActivityNew;
import com.valtavo.code.fragment.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The stand-in's questionnaire answered in AnswerDialog, sent through TrialPresenter, and the dialogs of its result. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireAnswerDialogsTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        MainScreen.reset();
        // The risk notice and user guide are marked seen, so only the questionnaire dialogs come
        // up.
        preferences().setRiskyDialogShown(true);
        preferences().setUserGuideShown(true);
    }

    /**
     * Finds the row view through the ViewHolder bound at that adapter position, so only rows
     * already laid out can be reached.
     */
    private static View row(AnswerDialog answers, int position) {
        RecyclerView list = answers.getDialog().findViewById(R.id.question_recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A plain answer is accepted: the success result; sent again, the stand-in refuses it and retry is offered. */
    /** Leaves no queued dialog of this test's screen to the next test. */
    @After
    public void tearDown() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    @Test
    public void answerIsSentThenASecondSendingFails() {
        MainActivity screen = start();
        screen.showAnswerDialog();
        settle(500);
        AnswerDialog answers = waitFor(screen, AnswerDialog.class);
        assertNotNull(answers);
        // Row 0 is clicked through its answer_item_layout. The short settle lets the selection
        // update before submit.
        row(answers, 0).findViewById(R.id.answer_item_layout).performClick();
        settle(200);
        click(answers, R.id.button_submit);
        settle(1000);
        QuestionnaireSubmitResultDialog result = waitFor(screen, QuestionnaireSubmitResultDialog.class);
        assertNotNull(result);
        // The same dialog class serves both outcomes, so the title text is what tells success from
        // failure.
        assertEquals(screen.getString(R.string.questionnaire_submit_result_success_title), text(result, R.id.result_title));
        click(result, R.id.result_confirm_button);

        // The second sending uses another row, and this time the result title must be the failure
        // one.
        screen.showAnswerDialog();
        settle(500);
        answers = waitFor(screen, AnswerDialog.class);
        row(answers, 1).findViewById(R.id.answer_item_layout).performClick();
        settle(200);
        click(answers, R.id.button_submit);
        settle(1000);
        result = waitFor(screen, QuestionnaireSubmitResultDialog.class);
        assertEquals(screen.getString(R.string.questionnaire_submit_result_failed_title), text(result, R.id.result_title));
    }

    /** The result comes back with the main screen when the screen is rebuilt (a rotation) while it shows. */
    @Test
    public void resultStaysWhenTheScreenIsRebuilt() {
        // Built through the controller rather than start(), so the activity can be recreated
        // below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(3000);
        MainActivity screen = controller.get();
        screen.showAnswerDialog();
        settle(500);
        AnswerDialog answers = waitFor(screen, AnswerDialog.class);
        row(answers, 0).findViewById(R.id.answer_item_layout).performClick();
        settle(200);
        click(answers, R.id.button_submit);
        assertNotNull(waitFor(screen, QuestionnaireSubmitResultDialog.class));

        // recreate destroys the activity and builds a new one, and the result dialog must come
        // back on the new instance.
        controller.recreate();
        settle(1000);
        // controller.get() now returns the new activity. screen still points to the old one and is
        // used only for its string resources.
        QuestionnaireSubmitResultDialog result = waitFor(controller.get(), QuestionnaireSubmitResultDialog.class);
        assertNotNull(result);
        assertEquals(screen.getString(R.string.questionnaire_submit_result_success_title), text(result, R.id.result_title));
    }

    /** The answer that asks for a pop-up ("Other", with a text) brings the discount tip, whose button opens the plans. */
    @Test
    public void answerWithPopUpShowsTheDiscountTip() {
        MainActivity screen = start();
        screen.showAnswerDialog();
        settle(500);
        AnswerDialog answers = waitFor(screen, AnswerDialog.class);
        // Row 2 is the answer with a text field; it is selected first and its input filled
        // afterwards.
        row(answers, 2).findViewById(R.id.answer_item_layout).performClick();
        settle(200);
        ((EditText) row(answers, 2).findViewById(R.id.answer_input)).setText("At work");
        settle(200);
        // With the text in place, the submit button must be enabled.
        assertTrue(answers.getDialog().findViewById(R.id.button_submit).isEnabled());
        click(answers, R.id.button_submit);
        settle(1000);
        QuestionnaireDiscountTipDialog tip = waitFor(screen, QuestionnaireDiscountTipDialog.class);
        assertNotNull(tip);
        // Drains earlier starts, so the next call sees only the screen the purchase button opens.
        nextScreen();
        click(tip, R.id.button_purchase);
        assertEquals(PackagePlanActivityNew.class.getName(), nextScreen());
    }
}
