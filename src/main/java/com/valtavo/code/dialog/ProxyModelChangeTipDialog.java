/*
 * Shows the proxy model change tip layout. Its confirm and close buttons both dismiss it under the
 * TAG key.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.ProxyModelChangeTipBaseDialog;
import com.opennet.android.ihjet903572.R;

public class ProxyModelChangeTipDialog extends ProxyModelChangeTipBaseDialog {

    @OnClick({R.id.confirm_button,R.id.close_button})
    public void closeDialog(){
        dismissDialog(TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_proxy_model_change;
    }
}
