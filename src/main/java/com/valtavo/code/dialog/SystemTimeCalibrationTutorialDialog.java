/*
 * Non-cancelable tutorial dialog that shows an inherited tutorialAddress string and offers two
 * actions on it. Tapping the address copies it to the clipboard and shows a toast. The tutorial
 * button opens it in an app that handles ACTION_VIEW and then dismisses the dialog. Both actions
 * do nothing when the address is null or empty.
 */
package com.valtavo.code.dialog;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.SystemTimeCalibrationTutorialBaseDialog;
import com.talreNex.core.utils.LogUtils;
import com.opennet.android.ihjet903572.R;

public class SystemTimeCalibrationTutorialDialog extends SystemTimeCalibrationTutorialBaseDialog {
    @BindView(R.id.tutorial_address)
    TextView tutorialAddressTextView;

    @OnClick(R.id.close_button)
    public void closeDialog() {
        dismissDialog(SystemTimeCalibrationTutorialBaseDialog.TAG);
    }

    @OnClick(R.id.tutorial_address)
    public void copyAddress() {
        if (TextUtils.isEmpty(tutorialAddress)) {
            return;
        }
        ClipboardManager myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the copied text is the address itself.
        ClipData myClip = ClipData.newPlainText("label", tutorialAddress);
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(mActivity, R.string.copy_success_tip, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.check_tutorial_button)
    public void checkTutorial() {
        if (TextUtils.isEmpty(tutorialAddress)) {
            return;
        }
        Uri webPage = Uri.parse(tutorialAddress);
        if (webPage != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.logError("Failed to open browser: /" + e.getMessage());
            }
        }
        dismissDialog(SystemTimeCalibrationTutorialBaseDialog.TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_calibration_tutorial_dialog;
    }

    @Override
    protected void setUp(View view) {
        super.setUp(view);
        // Back presses and outside taps cannot close the dialog, so only the close or tutorial
        // buttons end it.
        setCancelable(false);
        tutorialAddressTextView.setText(tutorialAddress);
    }
}
