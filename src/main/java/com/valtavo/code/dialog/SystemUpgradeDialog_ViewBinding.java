/*
 * Wires the close button of a SystemUpgradeDialog to closeDialog and removes that listener on
 * unbind. No view fields are bound.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SystemUpgradeDialog_ViewBinding implements Unbinder {
  private SystemUpgradeDialog target;

  private View closeButtonView;

  public SystemUpgradeDialog_ViewBinding(SystemUpgradeDialog target, View source) {
    this.target = target;

    View view;
    // A layout without close_button makes this lookup fail with the given description.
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
    SystemUpgradeDialog target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
