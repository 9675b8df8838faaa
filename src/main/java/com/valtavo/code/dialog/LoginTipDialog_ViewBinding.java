/*
 * Hooks the three buttons of a LoginTipDialog's layout to its closeDialog, passing the tapped view
 * so the dialog can tell the buttons apart by id. No fields of the dialog are set. The button
 * views are kept only so unbind can detach their listeners, and unbind may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class LoginTipDialog_ViewBinding implements Unbinder {
  private LoginTipDialog target;

  private View cancelButtonView;

  private View confirmButtonView;

  private View closeButtonView;

  public LoginTipDialog_ViewBinding(final LoginTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'closeDialog'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and closeDialog switches on its id.
        target.closeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'closeDialog'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no bound fields, unbind only marks itself used and removes the three listeners. A
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
