/*
 * Attaches click listeners for the close and retry buttons of a SystemCalibrationFailedDialog,
 * forwarding to closeAPP and retry. The dialog has no bound view fields, so unbind only detaches
 * the listeners and clears the held views.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SystemCalibrationFailedDialog_ViewBinding implements Unbinder {
  private SystemCalibrationFailedDialog target;

  private View closeButtonView;

  private View retryButtonView;

  public SystemCalibrationFailedDialog_ViewBinding(SystemCalibrationFailedDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeAPP'");
    closeButtonView = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap does not reach
    // closeAPP twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAPP();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'retry'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    SystemCalibrationFailedDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
