/*
 * Shows a proxy mode dialog that closes when the acknowledge button is tapped.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.proxy.ProxyModeBaseDialog;
import com.opennet.android.ihjet903572.R;

public class ProxyModeDialog extends ProxyModeBaseDialog {

    public static ProxyModeDialog newInstance() {
        // Attaches an empty arguments Bundle, so getArguments returns non-null even though nothing
        // is passed.
        ProxyModeDialog proxyModeDialog = new ProxyModeDialog();
        Bundle args = new Bundle();
        proxyModeDialog.setArguments(args);
        return proxyModeDialog;
    }

    @OnClick(R.id.button_acknowledge)
    public void onAcknowledgeClick(){
        dismissDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_proxy_mode;
    }
}
