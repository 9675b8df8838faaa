/*
 * Reuses the trial activation layout to report success. setUp replaces the title, content and
 * button text with success strings. Both the close and the activate button run closeDialog, which
 * notifies the base class's customListener of a cancel when one is set and then dismisses by TAG.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateSuccessBaseDialog;
import com.opennet.android.ihjet903572.R;

public class VipTrialActivateSuccessDialog extends VipTrialActivateSuccessBaseDialog {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.google.android.material.R.id.content)
    TextView content;
    @BindView(R.id.button_activate)
    TextView buttonActivate;

    @OnClick({R.id.button_close, R.id.button_activate})
    public void closeDialog() {
        // customListener comes from the base dialog and may be null, so the notice is skipped
        // then.
        if (null != customListener) {
            customListener.onCancel();
        }
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View layout) {
        title.setText(R.string.vip_trial_activate_success_title);
        content.setText(R.string.vip_trial_activate_success_content);
        buttonActivate.setText(R.string.ok);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_trial_activate;
    }
}
