/*
 * Fills PurchaseTipDialog's login-tip field and hooks the confirm and close buttons to the same
 * closeDialog method, each through its own debouncing listener. unbind nulls the field on the
 * dialog, removes both listeners and throws if called a second time.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class PurchaseTipDialog_ViewBinding implements Unbinder {
  private PurchaseTipDialog target;

  private View confirmButton;

  private View closeButton;

  public PurchaseTipDialog_ViewBinding(final PurchaseTipDialog target, View source) {
    this.target = target;

    View view;
    // The typed lookup also checks that the view is a TextView and fails with the field name in
    // the message otherwise.
    target.purchaseLoginTip = Utils.findRequiredViewAsType(source, R.id.purchase_login_tip, "field 'purchaseLoginTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'closeDialog'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while still reaching the dialog to null its
    // bound field.
    PurchaseTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseLoginTip = null;

    // Removing each listener drops the dialog reference its anonymous class captured.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
