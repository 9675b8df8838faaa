/*
 * Routes clicks on the close and VIP upgrade buttons of an UnlockVipDialog to closeDialog and
 * upgradeVip through debouncing listeners. Both views are kept so unbind can detach them. No
 * fields of the dialog are assigned, so unbind only clears listeners and local references.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class UnlockVipDialog_ViewBinding implements Unbinder {
  private UnlockVipDialog target;

  private View closeButtonView;

  private View vipUpgradeButtonView;

  public UnlockVipDialog_ViewBinding(UnlockVipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // The view variable is reused for the second button after the first is stored in
    // closeButtonView.
    view = Utils.findRequiredView(source, R.id.vip_upgrade_button, "method 'upgradeVip'");
    vipUpgradeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgradeVip();
      }
    });
  }

  @Override
  public void unbind() {
    UnlockVipDialog target = this.target;
    // Throws on a repeated unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    vipUpgradeButtonView.setOnClickListener(null);
    vipUpgradeButtonView = null;
  }
}
