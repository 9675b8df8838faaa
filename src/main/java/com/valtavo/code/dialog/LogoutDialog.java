package com.valtavo.code.dialog;

import android.content.Context;

import com.opennet.android.ihjet903572.R;

/** Warns before an unbound account with paid time is left: bind it, or sign in to another one. */
public class LogoutDialog extends MessageDialog {

    public interface ConfirmListener {
        void onLogin();

        void onBind();
    }

    private ConfirmListener listener;

    public LogoutDialog(Context context) {
        super(context, null);
        addText(context.getString(R.string.logout_dialog_unbound_tip));
        addButton(context.getString(R.string.txt_binding_title), v -> {
            dismiss();
            if (listener != null) listener.onBind();
        });
        addButton(context.getString(R.string.login_account), v -> {
            dismiss();
            if (listener != null) listener.onLogin();
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
