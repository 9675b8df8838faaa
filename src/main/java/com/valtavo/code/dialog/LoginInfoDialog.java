/*
 * A non-cancelable dialog fragment with close and confirm actions. Close dismisses the dialog,
 * while confirm only calls the optional listener and leaves the dialog open.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;

public class LoginInfoDialog extends BaseDialogFragment {
    private ConfirmListener confirmListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_info;
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);

        setCancelable(false);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick
    public void onCloseClick() {
        dismiss();
    }

    @OnClick
    public void onConfirmClick() {
        // With no listener set, a confirm tap has no effect.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
