/*
 * Attaches debouncing click listeners to the close and submit buttons in a
 * FeedbackSubmitResultDialog's view, and both listeners call closeDialog. unbind detaches them and
 * clears the references. A second unbind throws IllegalStateException, because the first call
 * nulls target.
 */
package com.valtavo.code.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class FeedbackSubmitResultDialog_ViewBinding implements Unbinder {
  private FeedbackSubmitResultDialog target;

  private View closeView;

  private View submitView;

  @UiThread
  public FeedbackSubmitResultDialog_ViewBinding(final FeedbackSubmitResultDialog target,
      View source) {
    this.target = target;

    View view;
    // Each button is looked up separately, so a layout missing either id fails here with the
    // method name in the message.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'closeDialog'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only listeners are cleared, since this binding sets no fields on the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
