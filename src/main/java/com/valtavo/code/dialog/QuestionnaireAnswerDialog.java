/*
 * A non-cancelable dialog fragment that lists the answers to the first question of a questionnaire
 * and returns the user's choice through an AnswerListener. The list view bound in
 * onContentViewCreated is filled in onViewCreated through a QuestionnaireAnswerAdapter, which is
 * set up with the question's form type and answers. The list is then stretched to fit every row.
 * On submit, form type 1 yields the single selected answer and any other type yields a list of
 * checked answers, and then the dialog dismisses.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.code.adapter.QuestionnaireAnswerAdapter;
import com.talreNex.core.data.backend.model.Question;
import com.talreNex.core.data.backend.model.Questionnaire;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireAnswerDialog extends BaseDialogFragment {


    private static final String TAG = QuestionnaireAnswerDialog.class.getSimpleName();
    @BindView(R.id.list_view)
    ListView mListView;


    private AnswerListener answerListener;
    private QuestionnaireAnswerAdapter answerAdapter;

    private Questionnaire questionnaire;
    /**
     * Stays 0 when no question is loaded, and onSubmitClick treats 0 as the multiple-choice path.
     */
    private int formType = 0;

    public QuestionnaireAnswerDialog(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_questionnaire_answer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        answerAdapter = new QuestionnaireAnswerAdapter(getContext());
        if (questionnaire != null) {
            // Only the first question is used, and get(0) throws if the question list is empty.
            Question question = questionnaire.getQuestion().getQuestionList().get(0);
            if (question != null) {
                formType = question.getFormType();
                answerAdapter.setChoiceType(formType);
                answerAdapter.setAnswers(question.getAnswerList());
                // The adapter must be set before measuring, because measureListViewHeight returns
                // early when the adapter is null.
                mListView.setAdapter(answerAdapter);

                measureListViewHeight(mListView);
            }
        }
    }

    // Sets the list height so that all rows are shown without scrolling
    private void measureListViewHeight(ListView listView){
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        // For example, three rows of 48 px with a 2 px divider give 3*48 + 2*2 = 148 px.
        int totalHeight = 0;
        int itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            View item = adapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED, so each row reports its natural height with no
            // size limit.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // n rows have n-1 dividers between them.
        totalHeight += (itemCount - 1) * listView.getDividerHeight();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);

        listView.requestLayout();
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setCancelable(false);
    }

    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }


    /**
     * This handler reports onCancel to the listener and does not dismiss the dialog.
     */
    @OnClick
    public void onPurchaseClick() {
        if (answerListener != null) {
            answerListener.onCancel();
        }
    }

    @OnClick
    public void onSubmitClick() {
        Object answer;

        if (formType == 1) {
            // Single choice: the answer is the adapter item at the index the adapter reports as
            // selected.
            int index = answerAdapter.getSelectedIndex();
            answer = answerAdapter.getItem(index);
        } else {
            List<Object> checkedAnswers = new ArrayList<>();
            // Other form types collect every checked row in the order getCheckedPositions returns
            // them. With nothing checked, the answer is an empty list.
            for (int position : answerAdapter.getCheckedPositions()) {
                checkedAnswers.add(answerAdapter.getItem(position));
            }

            answer = checkedAnswers;
        }

        if (answerListener != null) {
            // The answer is either one adapter item or a List of them, so the receiver must branch
            // on formType before casting.
            answerListener.onSubmit(formType, answer);
        }

        dismiss();
    }

    /**
     * onCancel comes from onPurchaseClick, and onSubmit carries the form type together with the
     * answer object.
     */
    public interface AnswerListener {
        void onCancel();

        void onSubmit(int formType, Object answer);
    }
}
