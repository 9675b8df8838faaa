/*
 * Binds the confirm button of a VIPBindingTipDialog layout to its closeDialog method and keeps
 * that view so unbind can clear the listener. The constructor fails if confirm_button is missing
 * from source, and unbind throws if called a second time.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class VIPBindingTipDialog_ViewBinding implements Unbinder {
  private VIPBindingTipDialog target;

  private View confirmButtonView;

  public VIPBindingTipDialog_ViewBinding(final VIPBindingTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'closeDialog'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    VIPBindingTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching ensures a late click cannot reach the released dialog.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
