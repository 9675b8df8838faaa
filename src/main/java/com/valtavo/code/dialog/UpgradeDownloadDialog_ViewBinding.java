/*
 * Binds the progress bar and progress text of an UpgradeDownloadDialog by id and type, and wires
 * the close button to closeDialog. unbind nulls both fields and detaches the close listener.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class UpgradeDownloadDialog_ViewBinding implements Unbinder {
  private UpgradeDownloadDialog target;

  private View closeButtonView;

  public UpgradeDownloadDialog_ViewBinding(UpgradeDownloadDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and fails if the id is missing or the view is
    // not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.download_progress_text, "field 'downloadProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeDownloadDialog target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.downloadProgress = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
