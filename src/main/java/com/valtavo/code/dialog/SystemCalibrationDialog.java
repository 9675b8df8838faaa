/*
 * Shows a calibration progress dialog that moves between a calibrating state and a failed state.
 * The host reports steps through onUpdateProgress, which scales them to a percentage, updates the
 * bar and label, and dismisses the dialog at 100. After showFailed, the retry button switches the
 * views back to the calibrating state and then notifies the optional RetryListener given to
 * setRetryListener.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialog;
import com.opennet.android.ihjet903572.R;

public class SystemCalibrationDialog extends SystemCalibrationBaseDialog {
    /**
     * Stays null until setRetryListener is called; until then, retry clicks only reset the views.
     */
    private RetryListener retryListener;

    @BindView(R.id.button_close)
    ImageView mButtonClose;
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(com.google.android.material.R.id.content)
    TextView mContent;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.progress_percentage)
    TextView mProgressPercentage;
    @BindView(R.id.button_retry)
    TextView mButtonRetry;

    public static SystemCalibrationDialog newInstance() {
        SystemCalibrationDialog dialog = new SystemCalibrationDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Inverse of showFailed. Close uses INVISIBLE and keeps its space, while retry uses GONE and
     * is removed from the layout.
     */
    private void showCalibrating() {
        mButtonClose.setVisibility(View.INVISIBLE);
        mContent.setText(R.string.user_info_calibration_content);
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressPercentage.setVisibility(View.VISIBLE);
        mButtonRetry.setVisibility(View.GONE);
    }

    public void showFailed() {
        mButtonClose.setVisibility(View.VISIBLE);
        mContent.setText(R.string.user_info_calibration_failed_text);
        mProgressBar.setVisibility(View.GONE);
        mProgressPercentage.setVisibility(View.GONE);
        mButtonRetry.setVisibility(View.VISIBLE);
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @OnClick(R.id.button_close)
    public void onCloseClick() {
        dismissDialog();
    }

    @OnClick(R.id.button_retry)
    public void onRetryClick() {
        // The views switch first, so the calibrating state is shown even when no listener is set.
        showCalibrating();
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    @Override
    public void onUpdateProgress(int progress) {
        // Progress arrives in steps out of 5, and integer math turns step 3 into 300 / 5 = 60 and
        // step 5 into 100.
        int percentage = progress * 100 / 5;
        // Views can be null when progress arrives before binding or after unbinding, so each one
        // is checked.
        if (mProgressBar != null) {
            mProgressBar.setProgress(percentage);
        }

        if (mProgressPercentage != null) {
        mProgressPercentage.setText(String.format(
                getString(R.string.system_calibration_progress_percentage),
                percentage));
        }
        // Dismissal does not depend on the view checks, so reaching 100 closes the dialog even
        // without bound views.
        if (percentage >= 100) {
            dismissDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sys_calibration;
    }

    @Override
    public void onViewInitialized() {
        // Starts the label at 0 percent before any progress is reported.
        if (mProgressPercentage != null) {
            mProgressPercentage.setText(String.format(
                    getString(R.string.system_calibration_progress_percentage), 0));
        }
    }

    public interface RetryListener {
        void onRetry();
    }
}
