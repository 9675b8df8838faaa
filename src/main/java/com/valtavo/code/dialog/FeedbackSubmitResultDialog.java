/*
 * Shows the feedback submission result layout. Its submit and close buttons both call closeDialog,
 * which dismisses the dialog under the base dialog's TAG.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.feedback.FeedBackSubmitResultBaseDialog;
import com.opennet.android.ihjet903572.R;

public class FeedbackSubmitResultDialog  extends FeedBackSubmitResultBaseDialog {

    public FeedbackSubmitResultDialog() {
        // required empty public constructor
    }

    @OnClick({R.id.submit_button, R.id.close_button})
    public void closeDialog() {
        dismissDialog(FeedBackSubmitResultBaseDialog.TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback_submit_result;
    }
}
