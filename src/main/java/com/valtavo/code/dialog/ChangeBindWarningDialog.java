/*
 * Shows a warning that names the account, with OK and Cancel buttons. OK dismisses the dialog and
 * then calls the listener set through setOnConfirmListener; Cancel only dismisses.
 */
package com.valtavo.code.dialog;

import android.content.Context;

import com.opennet.android.ihjet903572.R;

/** Asks before the account is bound to another e-mail address. */
public class ChangeBindWarningDialog extends MessageDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener confirmListener;

    public ChangeBindWarningDialog(Context context, String account) {
        // No background view is passed, so dismissing the dialog hides nothing on the screen
        // behind it.
        super(context, null);
        addText(context.getString(R.string.change_bind_warning, account));
        addButton(context.getString(android.R.string.ok), v -> {
            dismiss();
            // The listener is optional; with none set, OK only closes the dialog.
            if (confirmListener != null) confirmListener.onConfirm();
        });
        addButton(context.getString(android.R.string.cancel), v -> dismiss());
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }
}
