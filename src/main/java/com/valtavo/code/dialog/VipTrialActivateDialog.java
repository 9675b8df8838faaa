/*
 * Offers VIP trial activation. The activate button dismisses the dialog and then notifies the
 * optional activate listener, while the close button only dismisses. setUp is left empty, so
 * nothing is set on the views here.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseDialog;

public class VipTrialActivateDialog extends VipTrialActivateBaseDialog {
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Null until setActivateListener is called; without it, activation only dismisses.
     */
    private OnActivateListener activateListener;

    public static VipTrialActivateDialog newInstance() {
        VipTrialActivateDialog f = new VipTrialActivateDialog();
        f.setArguments(new Bundle());

        return f;
    }

    public void setActivateListener(OnActivateListener listener) {
        this.activateListener = listener;
    }


    @OnClick(com.opennet.android.ihjet903572.R.id.button_activate)
    public void onActivateClick() {
        // Dismissal comes before the callback, so the listener runs while this dialog is already
        // closing.
        dismissDialog();
        if (null != activateListener) {
            activateListener.onActivate();
        }
    }

    @OnClick(com.opennet.android.ihjet903572.R.id.button_close)
    public void onCloseClick() {
        dismissDialog();
    }

    @Override
    protected void setUp(View layout) {
    }

    @Override
    protected int getLayoutId() {
        return com.opennet.android.ihjet903572.R.layout.dialog_vip_trial_activate;
    }

    public interface OnActivateListener {
        void onActivate();
    }
}
