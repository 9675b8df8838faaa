/*
 * Connects the purchase and close buttons of a VipTrialExpiredDialog layout to purchase and
 * onCloseClick through debouncing listeners, keeping both views so unbind can detach them. No view
 * fields are set on the dialog, so unbind only clears listeners and its own references, and it
 * throws if called twice.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class VipTrialExpiredDialog_ViewBinding implements Unbinder {
  private VipTrialExpiredDialog target;

  private View purchaseButtonView;

  private View closeButtonView;

  public VipTrialExpiredDialog_ViewBinding(final VipTrialExpiredDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_purchase, "method 'purchase'");
    purchaseButtonView = view;
    // Debouncing keeps a double tap from starting PackagePlanActivityNew twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipTrialExpiredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    purchaseButtonView.setOnClickListener(null);
    purchaseButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
