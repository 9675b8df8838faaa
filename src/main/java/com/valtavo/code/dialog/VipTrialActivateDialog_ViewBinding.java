/*
 * Wires a VipTrialActivateDialog to its layout: the title text view goes into mTitle, and the
 * close and activate buttons forward debounced clicks to onCloseClick and onActivateClick. Both
 * button views are kept so unbind can detach their listeners after clearing mTitle, and unbind
 * works only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipTrialActivateDialog_ViewBinding implements Unbinder {
  private VipTrialActivateDialog target;

  private View activateButtonView;

  private View closeButtonView;

  public VipTrialActivateDialog_ViewBinding(final VipTrialActivateDialog target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is the imported butterknife.R, while the button ids below use the
    // app's R by full name.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_close, "method 'onCloseClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_activate, "method 'onActivateClick'");
    activateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipTrialActivateDialog target = this.target;
    // The null check makes a second unbind throw instead of failing on the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
  }
}
