/*
 * Points the activate and close buttons of ReachedDataLimitDialog at the shared onClickEvent. It
 * passes the clicked view so the dialog can switch on its id. unbind removes both listeners, drops
 * the references and throws on a repeat call.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class ReachedDataLimitDialog_ViewBinding implements Unbinder {
  private ReachedDataLimitDialog target;

  private View activateButton;

  private View closeButton;

  public ReachedDataLimitDialog_ViewBinding(final ReachedDataLimitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_activate, "method 'onClickEvent'");
    activateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClickEvent relies on its id to choose the branch.
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onClickEvent'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives the close button, so the branch is decided only by p0's id.
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    activateButton.setOnClickListener(null);
    activateButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
