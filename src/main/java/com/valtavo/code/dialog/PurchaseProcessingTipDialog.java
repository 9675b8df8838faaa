/*
 * Dialog with two buttons that both dismiss it and then call the optional custom listener's
 * onCancel. The confirm button first opens the feedback screen. The layout id comes from here;
 * dismissal and the listener come from the base dialog.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.PurchaseProcessingTipBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.FeedBackActivity;

public class PurchaseProcessingTipDialog extends PurchaseProcessingTipBaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.purchase_processing_tip_dialog;
    }

    @OnClick(R.id.close_button)
    public void closeDialog() {
        // Dismisses before notifying the listener. A null listener just skips the callback.
        dismissDialog(TAG);
        if (customListener!=null){
            customListener.onCancel();
        }
    }

    @OnClick(R.id.confirm_button)
    public void toFeedBack(){
        // The feedback screen is launched before dismissal. The listener still gets onCancel
        // rather than a separate confirm callback, so callers cannot tell the two buttons apart.
        mActivity.startActivity(FeedBackActivity.createFeedBackIntent(mActivity));
        dismissDialog(TAG);
        if (customListener!=null){
            customListener.onCancel();
        }
    }
}
