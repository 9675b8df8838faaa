/*
 * Wires a VipTrialInformationDialog to its layout: content goes into mContent, the cancel button
 * is both stored in cancelButton and routed to closeDialog, close also goes to closeDialog, and
 * confirm goes to confirm. The three button views are kept so unbind can detach their listeners
 * after clearing the two fields, and unbind throws on a second call.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class VipTrialInformationDialog_ViewBinding implements Unbinder {
  private VipTrialInformationDialog target;

  private View cancelButtonView;

  private View closeButtonView;

  private View confirmButtonView;

  public VipTrialInformationDialog_ViewBinding(final VipTrialInformationDialog target,
      View source) {
    this.target = target;

    View view;
    // The unqualified R is the imported Material library R, so content resolves there, while the
    // button ids use the app's R by full name.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // Found once as a View and then cast, so one lookup yields both the cancelButton field and the
    // click target.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.cancel_button, "field 'cancelButton' and method 'closeDialog'");
    target.cancelButton = Utils.castView(view, com.opennet.android.ihjet903572.R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_close, "method 'closeDialog'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.confirm_button, "method 'confirm'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    VipTrialInformationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.cancelButton = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
