/*
 * Relays Aria download task events to an UpgradeDownloadDialog. setListener stores the dialog, and
 * each task callback forwards the DownloadTask to the matching handle method.
 */
package com.valtavo.code.dialog;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpgradeDownloadDialog$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private UpgradeDownloadDialog dialog;

  @Override public void setListener(Object obj) {
    // The cast requires the registered object to be an UpgradeDownloadDialog. Until this runs,
    // dialog is null and any callback would throw.
    this.dialog = (UpgradeDownloadDialog) obj;
  }

  @Override public void onTaskCancel(DownloadTask task) {
    dialog.handleTaskCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    dialog.handleTaskComplete(task);
  }

  @Override public void onTaskPre(DownloadTask task) {
    dialog.handleTaskPre(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    dialog.handleTaskRunning(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    dialog.handleTaskStop(task);
  }
}
