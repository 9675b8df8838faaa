/*
 * Shows a dialog comparing free and VIP speed, filling its labels from speed values held by the
 * base dialog. The close button dismisses it under the TAG key.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.freeUser.FreeUserUpgradeTipBaseDialog;
import com.opennet.android.ihjet903572.R;

public class FreeUserUpgradeTipDialog extends FreeUserUpgradeTipBaseDialog {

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

    @OnClick(R.id.button_close)
    public void closeDialog() {
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View v) {
        // The base setup runs before the labels are filled with the inherited freeNetSpeed and
        // vipNetSpeed values.
        super.setUp(v);
        freeSpeed.setText(freeNetSpeed);
        vipSpeed.setText(vipNetSpeed);
        // freeNetSpeed is passed as the format argument of the tip template. If the template holds
        // one %s and freeNetSpeed is "1 Mbps", the label shows the template text with "1 Mbps" in
        // that place.
        freeUserSpeedTip.setText(String.format(getString(R.string.upgrade_vip_tip_content),freeNetSpeed));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_user_upgrade_tip;
    }
}
