/*
 * Connects a SystemCalibrationDialog to its inflated layout. The constructor looks up each
 * required view by id, stores it in the dialog's fields and routes clicks on the close and retry
 * views to onCloseClick and onRetryClick. unbind reverses this by nulling the fields and detaching
 * the listeners, and it works only once per binding.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SystemCalibrationDialog_ViewBinding implements Unbinder {
  private SystemCalibrationDialog target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the dialog's own
   * fields are cleared.
   */
  private View buttonCloseView;

  private View buttonRetryView;

  public SystemCalibrationDialog_ViewBinding(SystemCalibrationDialog target, View source) {
    this.target = target;

    View view;
    // If the view is missing, this lookup fails with an error naming the field and method from the
    // description string. Close and retry each use one lookup for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.button_close, "field 'mButtonClose' and method 'onCloseClick'");
    target.mButtonClose = Utils.castView(view, R.id.button_close, "field 'mButtonClose'", ImageView.class);
    buttonCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // The content text is found by the Material library's id rather than an app id.
    target.mContent = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.content, "field 'mContent'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressPercentage = Utils.findRequiredViewAsType(source, R.id.progress_percentage, "field 'mProgressPercentage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'mButtonRetry' and method 'onRetryClick'");
    target.mButtonRetry = Utils.castView(view, R.id.button_retry, "field 'mButtonRetry'", TextView.class);
    buttonRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    SystemCalibrationDialog target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonClose = null;
    target.mLogo = null;
    target.mContent = null;
    target.mProgressBar = null;
    target.mProgressPercentage = null;
    target.mButtonRetry = null;

    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
    buttonRetryView.setOnClickListener(null);
    buttonRetryView = null;
  }
}
