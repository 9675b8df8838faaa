/*
 * Tells the user the VIP trial has expired. Purchase opens PackagePlanActivityNew from the host
 * activity and dismisses; close dismisses and then runs the base close handling.
 * showQuestionnaireDialog, a base-class method, is overridden to notify the optional expired
 * listener instead.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

public class VipTrialExpiredDialog extends VipTrialExpiredBaseDialog {

    /**
     * Null unless setExpiredListener is called, in which case showQuestionnaireDialog does
     * nothing.
     */
    private OnExpiredListener expiredListener;

    public static VipTrialExpiredDialog newInstance() {
        VipTrialExpiredDialog f = new VipTrialExpiredDialog();
        f.setArguments(new Bundle());

        return f;
    }

    public void setExpiredListener(OnExpiredListener listener) {
        this.expiredListener = listener;
    }


    @OnClick(R.id.button_purchase)
    public void purchase() {
        mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
        dismissDialog();
    }

    @Override
    @OnClick(R.id.button_close)
    public void onCloseClick() {
        // Dismissal precedes super.onCloseClick, so the base handling runs while the dialog is
        // already closing.
        dismissDialog();
        super.onCloseClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_trial_expired;
    }

    @Override
    public void showQuestionnaireDialog() {
        if (null != expiredListener) {
            expiredListener.onExpired();
        }
    }

    public interface OnExpiredListener {
        void onExpired();
    }
}
