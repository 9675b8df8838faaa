/*
 * A plain Android Dialog that shows a title and body text supplied by the caller and reports a
 * confirm tap to an optional listener. The constructor stores both strings, and onCreate inflates
 * the layout, binds the views through ButterKnife and copies the strings into them. The close
 * button dismisses the dialog, while the confirm button only calls the listener and leaves
 * dismissal to it.
 */
package com.valtavo.code.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;

public class FeedbackConfirmationDialog extends Dialog {

    @BindView(R.id.feedback_confirmation_title)
    TextView mFeedbackConfirmationTitle;

    @BindView(R.id.feedback_confirmation_content)
    TextView mFeedbackConfirmationContent;

    /**
     * Held until onCreate, because the bound TextViews do not exist before the layout is inflated.
     */
    private final String title;
    private final String content;
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public FeedbackConfirmationDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_feedback_confirmation);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        mFeedbackConfirmationTitle.setText(title);
        mFeedbackConfirmationContent.setText(content);
    }

    @OnClick
    public void onFeedbackCloseButtonClicked() {
        this.dismiss();
    }

    @OnClick
    public void onFeedbackConfirmButtonClicked() {
        // Confirm never dismisses; with no listener set, a tap here does nothing.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

}
