/*
 * A tip that cannot be cancelled and whose only exit is the confirm button, which opens
 * RegisterActivity from the host activity and then dismisses the dialog by TAG.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.VIPBindingTipBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.RegisterActivity;

public class VIPBindingTipDialog extends VIPBindingTipBaseDialog {
    @OnClick(R.id.confirm_button)
    public void closeDialog(){
        mActivity.startActivity(RegisterActivity.newIntent(mActivity));
        dismissDialog(TAG);
    }


    @Override
    protected void setUp(View layout) {
        super.setUp(layout);
        // Blocks dismissal by back press or outside touch, leaving confirm_button as the way out.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_binding_tip;
    }
}
