/*
 * Shows the installed app version in a tip dialog. Confirm and close both dismiss it under the TAG
 * key.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.LatestVersionTipBaseDialog;
import com.talreNex.core.utils.VersionUtils;
import com.opennet.android.ihjet903572.R;

public class LatestVersionTipDialog extends LatestVersionTipBaseDialog{

    @BindView(R.id.version_name)
    TextView versionName;

    @OnClick({R.id.confirm_button,R.id.close_button})
    public void closeDialog(){
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View v) {
        // The version text is read from VersionUtils at setup time, so it matches the running
        // build each time the dialog is shown.
        versionName.setText(VersionUtils.getVersionName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_latest_version_tip;
    }

}
