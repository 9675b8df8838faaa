/*
 * Asks the user to log in. Each button reports to customListener, if one is set, and then closes
 * the dialog.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.account.LoginTipBaseDialog;
import com.opennet.android.ihjet903572.R;

public class LoginTipDialog extends LoginTipBaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_tip;
    }

    @OnClick({R.id.cancel_button,R.id.confirm_button,R.id.close_button})
    public void closeDialog(View view){
        // Cancel and the close icon share the onCancel path. Only confirm calls onConfirm.
        switch (view.getId()){
            case R.id.cancel_button:
            case R.id.close_button:
                if (customListener != null) {
                    customListener.onCancel();
                }
                break;
            case R.id.confirm_button:
                if (customListener != null) {
                    customListener.onConfirm();
                }
                break;
        }
        // Runs after any of the three buttons, even when customListener is null.
        dismissDialog(TAG);
    }

}
