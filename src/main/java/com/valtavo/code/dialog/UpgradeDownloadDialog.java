/*
 * Downloads an app update and installs it when finished. onViewInitialized reads the inherited
 * version info and target file, then either resumes an earlier Aria download of the same URL or
 * creates a new one. Aria callbacks reach the handle methods through the listener proxy; these
 * filter by URL, update the progress views and install at 100 percent. installStarted keeps the
 * installer to a single launch.
 */
package com.valtavo.code.dialog;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog;
import com.talreNex.core.utils.ApkInstaller;
import com.talreNex.core.utils.TrafficUtils;
import com.opennet.android.ihjet903572.R;

import java.io.File;

public class UpgradeDownloadDialog extends UpgradeDownloadBaseDialog {

    @BindView(R.id.download_progress_text)
    TextView downloadProgress;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private File downloadFile;
    private Version versionInfo;
    /**
     * Set on the first installApk call and never reset, so later completion callbacks skip
     * installing.
     */
    private boolean installStarted;

    @OnClick(R.id.close_button)
    public void closeDialog() {
        dismissDialog(TAG);
    }

    @Override
    public void onViewInitialized() {
        versionInfo = getVersionInfo();
        if (versionInfo == null) {
            return;
        }
        downloadFile = getDownloadFile();
        // Version type 1 lets the user cancel the dialog; any other type makes it non-cancelable.
        setCancelable(versionInfo.getType() == 1);
        startDownload();
    }

    @Override
    public void updateDownloadProgress(int progress) {
        progressBar.setProgress(progress);
    }

    private void installApk() {
        if (installStarted) {
            return;
        }
        installStarted = true;
        ApkInstaller.install(mActivity, "com.opennet.android.ihjet903572", downloadFile);
        // After the installer starts the dialog closes, and for version type 0 the host activity
        // is finished too.
        dismissDialog(UpgradeDownloadBaseDialog.TAG);
        if (versionInfo.getType() == 0) {
            mActivity.finish();
        }
    }

    private void startDownload() {
        Aria.download(this).register();
        Aria.get(mActivity).getDownloadConfig().setMaxSpeed(0);
        // Looks for an earlier download of this URL so a partial file can be resumed instead of
        // restarted.
        AbsEntity entity = Aria.download(this).getFirstDownloadEntity(versionInfo.getUrl());
        if (entity != null) {
            // Example: 3,000,000 of 12,000,000 bytes gives 25 and resumes. A saved 12,000,000 of
            // 12,000,000 gives 100 and goes straight to install.
            int percent = (int) (entity.getCurrentProgress() * 100f / entity.getFileSize());
            if (percent < 100) {
                updateDownloadProgress(percent);
                downloadProgress.setText(String.format(getString(R.string.download_format_text), TrafficUtils.formatBytes(entity.getCurrentProgress()), TrafficUtils.formatBytes(entity.getFileSize()), percent + "%"));
                Aria.download(this).load(entity.getId()).resume();
            } else {
                updateDownloadProgress(100);
                installApk();
            }
        } else {
            // New tasks are registered against the class, while the lookup and resume above use
            // this instance. The task writes to downloadFile and skips the path-occupancy and
            // permission checks.
            Aria.download(UpgradeDownloadDialog.class)
                    .load(versionInfo.getUrl())
                    .setFilePath(downloadFile.getPath())
                    .ignoreFilePathOccupy()
                    .ignoreCheckPermissions()
                    .create();
        }
    }

    public void handleTaskRunning(DownloadTask task) {
        // Events for other downloads are ignored. versionInfo is set before register is called, so
        // it is non-null here.
        if (task.getKey().equals(versionInfo.getUrl())) {
            updateDownloadProgress(task.getPercent());
            downloadProgress.setText(String.format(getString(R.string.download_format_text), TrafficUtils.formatBytes(task.getCurrentProgress()), TrafficUtils.formatBytes(task.getFileSize()), task.getPercent() + "%"));
            // Both this branch and handleTaskComplete can report completion for one download; the
            // installStarted flag in installApk absorbs the second call.
            if (task.getPercent() >= 100) {
                installApk();
            }
        }
    }

    public void handleTaskComplete(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getUrl())) {
            return;
        }
        updateDownloadProgress(100);
        installApk();
    }

    public void handleTaskCancel(DownloadTask task) {}

    public void handleTaskPre(DownloadTask task) {}

    public void handleTaskStop(DownloadTask task) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops Aria from delivering callbacks to this dialog once its views are
        // destroyed.
        Aria.download(this).unRegister();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upgrade_download;
    }
}
