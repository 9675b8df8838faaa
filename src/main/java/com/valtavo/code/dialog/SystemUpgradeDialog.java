/*
 * Upgrade notice dialog whose only bound action, the close button, dismisses it using the
 * inherited TAG.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.SystemUpgradeBaseDialog;
import com.opennet.android.ihjet903572.R;

public class SystemUpgradeDialog extends SystemUpgradeBaseDialog {

    @OnClick(R.id.close_button)
    public void closeDialog() {
        dismissDialog(TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.system_upgrade_dialog;
    }
}
