/*
 * Shows the auto-reconnect mode information layout on top of the proxy-mode base dialog. Its
 * acknowledge button is its only action here, and it dismisses the dialog. newInstance gives it an
 * empty argument bundle.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.proxy.ProxyModeBaseDialog;
import com.opennet.android.ihjet903572.R;

public class AutoReconnectModeDialog extends ProxyModeBaseDialog {
    public static AutoReconnectModeDialog newInstance() {
        AutoReconnectModeDialog fragment = new AutoReconnectModeDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_auto_reconnect_mode;
    }

    @OnClick(R.id.button_acknowledge)
    public void onAcknowledgeClick() {
        dismissDialog();
    }
}
