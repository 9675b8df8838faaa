/*
 * Prompt whose two buttons report the choice to the inherited customListener, onCancel for close
 * and onConfirm for upgrade, and then dismiss the dialog with TAG. With no listener set, both
 * buttons just dismiss.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.proxy.UnlockVipBaseDialog;
import com.opennet.android.ihjet903572.R;

public class UnlockVipDialog extends UnlockVipBaseDialog {
    @OnClick(R.id.close_button)
    public void closeDialog() {
        if (customListener != null) {
            customListener.onCancel();
        }
        dismissDialog(TAG);
    }

    @OnClick(R.id.vip_upgrade_button)
    public void upgradeVip() {
        if (customListener != null) {
            customListener.onConfirm();
        }
        dismissDialog(TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlock_vip;
    }
}
