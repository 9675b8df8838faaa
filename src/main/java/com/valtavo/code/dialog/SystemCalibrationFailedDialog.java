/*
 * Failure dialog with two exits. Closing dismisses it, finishes the host activity and ends the
 * process. Retry notifies the inherited listener's onConfirm before dismissing.
 */
package com.valtavo.code.dialog;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.systemCalibrationFailed.SystemCalibrationFailedBaseDialog;
import com.opennet.android.ihjet903572.R;

public class SystemCalibrationFailedDialog extends SystemCalibrationFailedBaseDialog {

    @OnClick(R.id.close_button)
    public void closeAPP() {
        dismissDialog(SystemCalibrationFailedBaseDialog.TAG);
        getBaseActivity().finish();
        // Exit status 0 ends the whole process, not just the activity.
        System.exit(0);
    }

    @OnClick(R.id.retry_button)
    public void retry() {
        if(customListener != null){
            customListener.onConfirm();
        }
        dismissDialog(SystemCalibrationFailedBaseDialog.TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_system_calibration_failed;
    }
}
