/*
 * Hooks the confirm and close buttons of a ProxyModelChangeTipDialog to closeDialog. Each button
 * view is kept so unbind can remove its listener. No dialog fields are bound, and unbind may run
 * only once.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class ProxyModelChangeTipDialog_ViewBinding implements Unbinder {
  private ProxyModelChangeTipDialog target;

  private View confirmButtonView;

  private View closeButtonView;

  public ProxyModelChangeTipDialog_ViewBinding(final ProxyModelChangeTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming closeDialog, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'closeDialog'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // Each button keeps its own field because view is reused for the next lookup.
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
