/*
 * Connects the dialog's close and confirm buttons to closeDialog and toFeedBack. The constructor
 * looks up each required view in source, keeps it in a field and attaches a debouncing click
 * listener. unbind removes the listeners, drops the references and can succeed only once.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class PurchaseProcessingTipDialog_ViewBinding implements Unbinder {
  private PurchaseProcessingTipDialog target;

  private View closeButton;

  private View confirmButton;

  public PurchaseProcessingTipDialog_ViewBinding(final PurchaseProcessingTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the handler method for that error message.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'toFeedBack'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeedBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes, which hold the captured dialog and would
    // otherwise keep it reachable from the views.
    closeButton.setOnClickListener(null);
    closeButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
