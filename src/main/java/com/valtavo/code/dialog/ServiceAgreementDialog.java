/*
 * Service agreement dialog that forwards agree, disagree and content-area clicks to an optional
 * callback. Agree and disagree notify the callback and then close the dialog; a content click
 * leaves it open. The callback reference is cleared when the fragment is destroyed.
 */
package com.valtavo.code.dialog;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialog;
import com.opennet.android.ihjet903572.R;

public class ServiceAgreementDialog extends ServiceAgreementBaseDialog{
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_agreement;
    }

    /**
     * Null until assigned; each click handler checks for null before calling it.
     */
    private ServiceAgreementCallback listener;

    public interface ServiceAgreementCallback {
        void onContent();
        void onDisagree();
        void onAgreeClicked();
    }

    @OnClick({R.id.btn_agree})
    @SuppressLint("NonConstantResourceId")
    public void onAgreeClicked() {
        if (listener != null) {
            listener.onAgreeClicked();
        }
        // Uses the no-argument dismissDialog, unlike the TAG form that the other dialogs pass.
        dismissDialog();
    }

    @OnClick({R.id.btn_disagree})
    @SuppressLint("NonConstantResourceId")
    public void onDisagreeClicked(){
        if (listener!=null){
            listener.onDisagree();
        }
        dismissDialog();
    }

    @OnClick(R.id.layout_content)
    @SuppressLint("NonConstantResourceId")
    public void onContentClicked(){
        if (listener != null){
            listener.onContent();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before super.onDestroy, so any handler that runs afterwards
        // skips the callback.
        if (listener != null) {
            listener = null;
        }
        super.onDestroy();
    }
}
