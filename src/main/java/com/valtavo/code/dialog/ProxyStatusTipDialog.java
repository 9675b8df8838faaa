/*
 * Shows the proxy status tip layout as a popup window created from the given fragment, with its
 * content view set at construction.
 */
package com.valtavo.code.dialog;

import androidx.fragment.app.Fragment;

import com.opennet.android.ihjet903572.R;

import razerdp.basepopup.BasePopupWindow;

public class ProxyStatusTipDialog extends BasePopupWindow {

    public ProxyStatusTipDialog(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.dialog_proxy_status_tip);
    }
}
