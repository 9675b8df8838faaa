/*
 * Shows a horizontal progress bar and a status line for an upload. Callers reset it, may start the
 * indeterminate animation, report progress through setProgress, and finish with showSuccess or
 * showError. The dialog cannot be cancelled until showError makes it cancelable.
 */
package com.valtavo.code.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;

/** Shows the upload of a problem report: its progress, then success or the error code. */
public class LoadingDialog extends MessageDialog {

    private final ProgressBar progressBar;
    private final TextView statusText;

    public LoadingDialog(Context context, View background) {
        super(context, background);
        setCancelable(false);
        // The horizontal style gives a determinate bar, and setMax(100) makes the progress value a
        // percentage.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar);
        statusText = addText("");
    }

    public void resetState() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        statusText.setText("");
    }

    public void setProgress(long current, long total) {
        if (total > 0) {
            // The percentage is capped at 100. For example, 512 of 1024 gives 50, and a current
            // value above the total still gives 100. A total of zero or less leaves the display
            // untouched and avoids dividing by zero.
            int percent = (int) Math.min(100, current * 100 / total);
            progressBar.setIndeterminate(false);
            progressBar.setProgress(percent);
            statusText.setText(getContext().getString(R.string.splash_activity_loading_label, percent));
        }
    }

    public void startAnimation() {
        // Only an upload that has reported no progress yet switches to the indeterminate
        // animation.
        if (progressBar.getProgress() == 0) {
            progressBar.setIndeterminate(true);
        }
    }

    public void stopAnimation() {
        progressBar.setIndeterminate(false);
    }

    public void showSuccess() {
        progressBar.setIndeterminate(false);
        progressBar.setProgress(100);
        statusText.setText(R.string.text_toast_reportProblem);
    }

    public void showError(long code) {
        progressBar.setIndeterminate(false);
        // The bar is hidden on error; resetState shows it again.
        progressBar.setVisibility(View.GONE);
        statusText.setText(getContext().getString(R.string.report_upload_failed, code));
        // Only after an error can the user close the dialog.
        setCancelable(true);
    }
}
