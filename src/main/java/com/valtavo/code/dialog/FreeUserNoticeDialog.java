/*
 * Shows the free-user notice with a checkbox. Closing it by either button saves the checkbox state
 * through setDialogShowState, then calls the inherited customListener's onCancel if one is set,
 * then dismisses under the base TAG.
 */
package com.valtavo.code.dialog;

import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.R;
import com.talreNex.core.ui.dialog.notification.FreeUserNoticeBaseDialog;

public class FreeUserNoticeDialog  extends FreeUserNoticeBaseDialog {

    /**
     * This id comes from the material R import, while the button and layout ids name the app R in
     * full.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @OnClick({com.opennet.android.ihjet903572.R.id.close_button, com.opennet.android.ihjet903572.R.id.btn_ok})
    public void closeDialog() {
        setDialogShowState(checkBox.isChecked());
        if (customListener != null) {
            customListener.onCancel();
        }
        dismissDialog(FreeUserNoticeBaseDialog.TAG);
    }

    @Override
    protected int getLayoutId() {
        return com.opennet.android.ihjet903572.R.layout.dialog_free_user_notice;
    }

}
