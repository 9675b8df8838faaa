/*
 * Presents a choice between logging in and registering. AccountChoiceDialog_ViewBinding wires the
 * layout's two buttons to onLoginClick and onRegisterClick. Each of these tells the optional
 * AccountChoiceListener which was picked and then dismisses the dialog. A listener must be set
 * through setListener before a click in order to hear it, and onDestroy drops the reference.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.account.AccountChoiceBaseDialog;
import com.opennet.android.ihjet903572.R;

public class AccountChoiceDialog extends AccountChoiceBaseDialog {
    private AccountChoiceListener listener;

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.button_login)
    public void onLoginClick() {
        // With no listener set, the click still closes the dialog.
        if (listener != null) {
            listener.onLoginSelected();
        }
        dismissDialog();
    }

    @OnClick(R.id.button_register)
    public void onRegisterClick() {
        if (listener != null) {
            listener.onRegisterSelected();
        }
        dismissDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_account;
    }

    public void setListener(AccountChoiceListener listener) {
        this.listener = listener;
    }


    public interface AccountChoiceListener {
        void onLoginSelected();

        void onRegisterSelected();
    }
}
