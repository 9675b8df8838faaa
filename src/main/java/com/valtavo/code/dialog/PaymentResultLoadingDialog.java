/*
 * Gives PaymentResultLoadingBaseDialog its concrete layout; all other dialog behaviour is
 * inherited unchanged.
 */
package com.valtavo.code.dialog;

import com.talreNex.core.ui.dialog.notification.PaymentResultLoadingBaseDialog;
import com.opennet.android.ihjet903572.R;

public class PaymentResultLoadingDialog extends PaymentResultLoadingBaseDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.payment_result_loading_dialog;
    }

}
