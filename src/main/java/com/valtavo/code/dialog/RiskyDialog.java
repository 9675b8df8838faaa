/*
 * Notice dialog whose OK button saves the checkbox state through the base class's
 * setDialogShowState and then closes.
 */
package com.valtavo.code.dialog;

import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.R;
import com.talreNex.core.ui.dialog.notification.RiskyBaseDialog;

public class RiskyDialog extends RiskyBaseDialog {

    @Override
    protected int getLayoutId() {
        return com.opennet.android.ihjet903572.R.layout.dialog_risky;
    }

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @OnClick(com.opennet.android.ihjet903572.R.id.btn_ok)
    public void OnOKButtonClick(){
        // The checkbox is read before dismissDialog, while the view is still bound.
        super.setDialogShowState(checkbox.isChecked());
        dismissDialog(TAG);
    }
}
