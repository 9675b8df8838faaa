/*
 * Lists a question's answer options and collects the user's picks before submitting. setUp builds
 * a QuestionAdapter from the inherited question and sends item-child clicks to onAnswerItemClick.
 * That method updates the answers list, the submit button's enabled state and its background, and
 * the adapter's input callback can re-enable the button. submit hands off to the inherited
 * submitListener, which can read getAnswers and getFormType. If question or its answer list is
 * null, setUp leaves answers, adapter and formType unset.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talreNex.core.data.backend.model.Answer;
import com.talreNex.core.data.backend.model.Question;
import com.talreNex.core.ui.dialog.answer.AnswerBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;
import com.valtavo.code.adapter.QuestionAdapter;

import java.util.LinkedList;
import java.util.List;

public class AnswerDialog extends AnswerBaseDialog {
     @BindView(R.id.question_recyclerView)
    RecyclerView questionRecyclerView;
     @BindView(R.id.button_submit)
    TextView submitButton;

    /**
     * The picked answers, in click order; stays null when setUp finds no question.
     */
    private List<Answer> answers;
    private QuestionAdapter adapter;
   /**
    * Copied from the question in setUp: 1 is handled as single choice, and any other value as
    * multiple choice.
    */
   private  int formType;

    private void onAnswerItemClick(BaseQuickAdapter adapter, View view, int position) {
        submitButton.setEnabled(true);
        submitButton.setClickable(true);

        // Single choice: the old pick is cleared from both the list and the adapter, so after the
        // fall-through add, answers holds exactly one item.
        if (formType == 1) {
            answers.clear();
            question.getAnswerList().get(this.adapter.getSelectedIndex()).setSelected(false);
            question.getAnswerList().get(position).setSelected(true);
            this.adapter.setSelectedIndex(position);
            this.adapter.notifyDataSetChanged();
            // The last option needs custom text. If that text is empty, the button stays disabled
            // until the adapter's input listener calls enableSubmitButton.
            if (position == (question.getAnswerList().size() - 1)) {
                if (TextUtils.isEmpty(question.getAnswerList().get(position).getCustomAnswer())) {
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    submitButton.setBackground(mActivity.getDrawable(R.drawable.button_background_unenable));
                }
            }
        } else {
            // Multiple choice: clicking an answer already in the list removes it and returns
            // early, and any other click falls through to be appended. Example: picking A, then B,
            // then A again leaves only B.
            this.adapter.toggleSelection(position);
            if (answers.remove(question.getAnswerList().get(position))) {
                if (answers.isEmpty()) {
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    submitButton.setBackground(mActivity.getDrawable(R.drawable.button_background_unenable));
                }
                return;
            }
        }
        answers.add(question.getAnswerList().get(position));
        // The active background is applied only while the button is enabled, so the
        // empty-custom-answer case keeps its disabled look.
        if (submitButton.isEnabled()) {
            submitButton.setBackground(mActivity.getDrawable(R.drawable.button_primary_background_new));
        }
    }

    private void enableSubmitButton() {
        submitButton.setEnabled(true);
        submitButton.setClickable(true);
        submitButton.setBackground(mActivity.getDrawable(R.drawable.button_primary_background_new));
    }

    public AnswerDialog() {
        // required empty public constructor
    }


    public static AnswerDialog newInstance() {
        AnswerDialog fragment = new AnswerDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public int getFormType() {
        return formType;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_answer;
    }

    @Override
    protected void setUp(View view) {
        super.setUp(view);
        // The button starts disabled, and the first answer click enables it.
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        submitButton.setBackground(mActivity.getDrawable(R.drawable.button_background_unenable));
        if (question != null&& question.getAnswerList()!=null) {
            answers = new LinkedList<>();
            adapter = new QuestionAdapter(R.layout.question_item_view, question.getAnswerList());
             formType = question.getFormType();
            adapter.setAnswerMode(formType);
            questionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            questionRecyclerView.setAdapter(adapter);

            adapter.setOnItemChildClickListener((adapter, view1, position) -> {
                onAnswerItemClick(adapter, view1, position);

            });

            adapter.setInputListener(() -> enableSubmitButton());
            // Back presses and outside taps cannot close the dialog, so it stays up until submit
            // dismisses it.
            setCancelable(false);

        }
    }

    @OnClick(R.id.button_submit)
    public void submit() {
        // Nothing is submitted while no answer is picked.
        if (answers.isEmpty()) {
            return;
        }
          if(submitListener!=null) {
              submitListener.onSubmit();
          }
            // The listener has already run by this point, and dismissing does not touch the
            // answers list.
            dismissDialog(AnswerBaseDialog.TAG);

    }

    @OnClick(R.id.want_purchase_button)
    public void wantBuy() {
        // Opens the plan purchase screen over the dialog without dismissing it.
        mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
    }
}
