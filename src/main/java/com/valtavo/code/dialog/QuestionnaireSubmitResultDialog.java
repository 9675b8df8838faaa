/*
 * Result dialog shown after a questionnaire submission. It picks a success or failure look from an
 * action string kept in the fragment arguments. The confirm button always dismisses; when the
 * action is "ACTION_FAILED" it first asks the submit listener to submit again.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireSubmitResultBaseDialog;
import com.opennet.android.ihjet903572.R;

public class QuestionnaireSubmitResultDialog extends QuestionnaireSubmitResultBaseDialog {

    @BindView(R.id.result_title)
    TextView resultTitle;

    @BindView(R.id.result_content)
    TextView resultContent;

    @BindView(R.id.result_confirm_button)
    TextView confirmButton;

    @BindView(R.id.result_icon)
    ImageView resultIcon;

    private String action;

    /**
     * The no-argument form lets the framework recreate the fragment. action is then restored from
     * the arguments in setUp, not from this constructor.
     */
    public QuestionnaireSubmitResultDialog() {
        super();
    }

    /**
     * The action is stored under "ACTION" in the arguments so it survives recreation, because
     * setUp reads the arguments rather than the field.
     */
    public QuestionnaireSubmitResultDialog(String action) {
        super();
        this.action = action;
        Bundle args = new Bundle();
        args.putString("ACTION", action);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_questionnaire_submit_result;
    }

    @Override
    protected void setUp(View view) {
        // requireArguments throws when no arguments were set, for example when only the
        // no-argument constructor was used.
        action = requireArguments().getString("ACTION");
        // action must be non-null here, since a switch on a null String throws. Any value other
        // than the two cases leaves the layout's own text and icon untouched.
        switch (action) {
            case "ACTION_SUCCESS":
                resultIcon.setImageResource(R.drawable.icon_submit_successful);
                resultTitle.setText(R.string.questionnaire_submit_result_success_title);
                resultContent.setText(R.string.questionnaire_submit_result_success_content);

                confirmButton.setText(R.string.ok);
                break;
            case "ACTION_FAILED":
                resultIcon.setImageResource(R.drawable.icon_error);
                resultTitle.setText(R.string.questionnaire_submit_result_failed_title);
                resultContent.setText(R.string.questionnaire_submit_result_failed_content);

                // Example: created with "ACTION_FAILED", the button reads try again, and a click
                // calls onSubmit and then dismisses.
                confirmButton.setText(R.string.try_again_text);
                break;
        }
    }

    @OnClick(R.id.result_confirm_button)
    public void resultConfirm() {
        // Only the failure action resubmits. Success, or any other value, just dismisses.
        if (action.equals("ACTION_FAILED")){
            if (submitListener != null) {
                submitListener.onSubmit();
            }
        }
        dismissDialog(TAG);
    }
}
