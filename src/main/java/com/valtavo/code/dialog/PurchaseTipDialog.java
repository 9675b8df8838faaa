/*
 * Purchase tip dialog that shows a login hint only to users who are not logged in. Either button
 * notifies the submit listener and then closes the dialog.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog;
import com.opennet.android.ihjet903572.R;

public class PurchaseTipDialog extends PurchaseTipBaseDialog {


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_purchase_tip;
    }

    @BindView(R.id.purchase_login_tip)
    TextView purchaseLoginTip;

    @Override
    protected void setUp(View view) {
        // The base setUp runs first. Visibility is then set in both branches, so the hint matches
        // the login state each time setUp runs. GONE also frees the hint's space.
        super.setUp(view);
        if (hasLogin()){
            purchaseLoginTip.setVisibility(View.GONE);
        }else{
            purchaseLoginTip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.confirm_button,R.id.close_button})
    public void closeDialog(){
        // Both confirm and close reach here, so onSubmit fires for either button before dismissal.
        if (submitListener!=null){
            submitListener.onSubmit();
        }
        dismissDialog(TAG);
    }
}
