/*
 * Shows a message with a settings button and a cancel button, each of which calls an optional
 * listener. Neither button dismisses the dialog and the back key cannot cancel it, so the
 * listeners decide when it closes.
 */
package com.valtavo.code.dialog;

import android.content.Context;
import android.view.View;

import com.opennet.android.ihjet903572.R;

/** Tells that the network is down; confirm opens the network settings, cancel gives up. */
public class NetworkErrorDialog extends MessageDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public NetworkErrorDialog(Context context, View background, int style, String message) {
        super(context, background);
        setCancelable(false);
        addText(message);
        // With no listener set, pressing either button does nothing at all.
        addButton(context.getString(R.string.item_setting), v -> {
            if (confirmListener != null) confirmListener.onConfirm();
        });
        addButton(context.getString(android.R.string.cancel), v -> {
            if (cancelListener != null) cancelListener.onCancel();
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }
}
