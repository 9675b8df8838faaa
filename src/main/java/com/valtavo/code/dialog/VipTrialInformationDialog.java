/*
 * Shows one of several VIP trial messages, chosen by an integer type passed to newInstance. The
 * type travels in the fragment arguments under "EXTRA_TYPE" and is read back in onCreate. It then
 * drives setUp, which picks the message and whether cancel is shown, and confirm, which decides
 * whether to open PackagePlanActivityNew before dismissing. Cancel and close just dismiss by TAG.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.vipTrialInformation.VipTrialInformationBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

public class VipTrialInformationDialog extends VipTrialInformationBaseDialog {
    /**
     * Stays 0 when no arguments are present; 0 matches no case, so setUp changes nothing and
     * confirm does nothing.
     */
    private int infoType;

    @BindView(com.google.android.material.R.id.content)
    TextView mContent;
    @BindView(R.id.cancel_button)
    TextView cancelButton;

    public static VipTrialInformationDialog newInstance(int type) {
        VipTrialInformationDialog f = new VipTrialInformationDialog();
        Bundle args = new Bundle();
        // Keeping the type in the arguments rather than only in a field lets it survive the
        // fragment being recreated.
        args.putInt("EXTRA_TYPE", type);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getArguments()) {
            infoType = getArguments().getInt("EXTRA_TYPE");
        }
    }

    @OnClick({R.id.button_close, R.id.cancel_button})
    public void closeDialog() {
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View layout) {
        // Type codes: 600003 trial activated, 600004 trial expired, 600016 redeem limit reached,
        // 600001/600006 no trial for this account
        switch (infoType) {
            // Only this type shows the cancel button, giving the user a way to decline the
            // purchase page that confirm opens.
            case 600016:
                mContent.setText(R.string.vip_trial_info_dialog_redeem_max);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case 600003:
                mContent.setText(R.string.vip_trial_info_dialog_activated);
                cancelButton.setVisibility(View.GONE);
                break;
            case 600004:
                mContent.setText(R.string.vip_trial_info_dialog_expired);
                cancelButton.setVisibility(View.GONE);
                break;
            // 600001/600006: the backend grants this account no trial
            case 600001:
            case 600006:
                mContent.setText(R.string.vip_trial_info_dialog_not_entitled);
                cancelButton.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.confirm_button)
    public void confirm() {
        // An unmatched type makes confirm a no-op, so the dialog stays open.
        switch (infoType) {
            case 600016:
                mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
                dismissDialog(TAG);
                break;
            case 600003:
            case 600004:
            case 600001:
            case 600006:
                dismissDialog(TAG);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_trial_information;
    }
}
