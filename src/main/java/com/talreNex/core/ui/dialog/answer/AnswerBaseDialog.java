/*
 * Base for answer dialogs that work with the first question of the stored trial's questionnaire.
 * On view creation it inflates the subclass layout and, when an activity component exists, injects
 * the data store and binds views. setUp then reads trial info and fills questionnaire and question
 * for subclasses.
 */
package com.talreNex.core.ui.dialog.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;
import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Question;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

public abstract class AnswerBaseDialog extends BaseDialog implements IAnswerBaseView {
    public static final String TAG = AnswerBaseDialog.class.getSimpleName();

    protected Questionnaire questionnaire;

    protected Question question;

    @Inject
    AppDataStore dataManager;

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent dialogComponent = getActivityComponent();
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 1080 * 9
        // / 10 = 972, while 9 / 10 alone would be 0.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    @Override
    protected void setUp(View view) {
        TrialInfo trialInfo = dataManager.getTrialInfo();
        if (trialInfo == null)
            return;
        // Assigned even when null, so subclasses must check questionnaire before use.
        questionnaire = trialInfo.questionnaire;
        if (questionnaire != null &&
                questionnaire.getQuestionList() != null &&
                questionnaire.getQuestionList().getQuestionList() != null) {
            List<Question> questions = questionnaire.getQuestionList().getQuestionList();
            // An empty list leaves question unchanged, which is null unless it was set earlier.
            if (questions.isEmpty())
                return;
            question = questions.get(0);
        }
    }

    protected abstract int getLayoutId();

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }
}
