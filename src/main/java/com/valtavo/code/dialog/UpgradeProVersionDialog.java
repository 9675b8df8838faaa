/*
 * Upgrade tip for free users that compares free and VIP speeds, taken from inherited fields, and
 * offers a purchase button. setUp fills the speed labels and a formatted tip after the base setup
 * runs. The purchase button opens the package plan screen and then dismisses, while the close
 * button only dismisses.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.freeUser.FreeUserUpgradeTipBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

public class UpgradeProVersionDialog extends FreeUserUpgradeTipBaseDialog {
    /**
     * Both dismiss calls pass this simple class name as the tag.
     */
    public static final String DIALOG_TAG = UpgradeProVersionDialog.class.getSimpleName();

    @BindView(R.id.purchase_button)
    TextView purchaseButton;

    @BindView(R.id.free_speed)
    TextView freeSpeed;

    @BindView(R.id.vip_speed)
    TextView vipSpeed;

    @BindView(R.id.free_support_devices)
    TextView freeSupportDevices;

    @BindView(R.id.vip_support_devices)
    TextView vipSupportDevices;

    @BindView(R.id.free_user_speed_tip)
    TextView freeUserSpeedTip;

    public static UpgradeProVersionDialog newInstance() {
        UpgradeProVersionDialog dialog = new UpgradeProVersionDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @OnClick(R.id.button_close)
    public void closeDialog() {
        dismissDialog(DIALOG_TAG);
    }

    @Override
    protected void setUp(View view) {
        super.setUp(view);
        // The purchase button is made visible here whatever its visibility in the layout.
        purchaseButton.setVisibility(View.VISIBLE);
        freeSpeed.setText(freeNetSpeed);
        vipSpeed.setText(vipNetSpeed);
        // The tip uses the free speed as its format argument, so it matches the free speed label.
        freeUserSpeedTip.setText(String.format(getString(R.string.upgrade_vip_tip_content), freeNetSpeed));
    }

    @OnClick(R.id.purchase_button)
    public void toPurchase() {
        mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
        dismissDialog(DIALOG_TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_user_upgrade_tip;
    }
}
