/*
 * ButterKnife binding for FeedbackConfirmationDialog, created with the dialog and its root view.
 * The constructor fills both text fields, finds both buttons and routes their debounced clicks to
 * the dialog's close and confirm handlers. It keeps the target and the button views so that unbind
 * can detach them later. unbind may run once; a second call throws because target is already null.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class FeedbackConfirmationDialog_ViewBinding implements Unbinder {
    private FeedbackConfirmationDialog target;
    private View closeView;
    private View confirmView;

    public FeedbackConfirmationDialog_ViewBinding(final FeedbackConfirmationDialog feedbackConfirmationDialog, View view) {
        this.target = feedbackConfirmationDialog;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
        // layout change shows up at bind time rather than as a null field later.
        feedbackConfirmationDialog.mFeedbackConfirmationTitle = Utils.findRequiredViewAsType(view, R.id.feedback_confirmation_title, "field 'mFeedbackConfirmationTitle'", TextView.class);
        feedbackConfirmationDialog.mFeedbackConfirmationContent = Utils.findRequiredViewAsType(view, R.id.feedback_confirmation_content, "field 'mFeedbackConfirmationContent'", TextView.class);
        View closeView = Utils.findRequiredView(view, R.id.btn_feedback_close, "method 'onFeedbackCloseButtonClicked'");
        this.closeView = closeView;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap produces a
        // single handler call.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                feedbackConfirmationDialog.onFeedbackCloseButtonClicked();
            }
        });
        View confirmView = Utils.findRequiredView(view, R.id.btn_feedback_confirm, "method 'onFeedbackConfirmButtonClicked'");
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                feedbackConfirmationDialog.onFeedbackConfirmButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackConfirmationDialog target = this.target;
        // Clearing target first marks the binding as used. Removing the listeners afterwards
        // releases the anonymous classes, which capture the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mFeedbackConfirmationTitle = null;
        target.mFeedbackConfirmationContent = null;
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
