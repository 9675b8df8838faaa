/*
 * Binds title, content and the activate button of a VipTrialActivateSuccessDialog and sends clicks
 * on both the activate and close buttons to closeDialog. The title lookup uses the imported
 * butterknife.R, content uses the Material library's R, and the buttons use the app's R. unbind
 * clears the three fields and both listeners and may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipTrialActivateSuccessDialog_ViewBinding implements Unbinder {
  private VipTrialActivateSuccessDialog target;

  private View activateButtonView;

  private View closeButtonView;

  public VipTrialActivateSuccessDialog_ViewBinding(final VipTrialActivateSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.content, "field 'content'", TextView.class);
    // The activate button is looked up once as a View and then cast to TextView for the field, so
    // the same object carries both the field and the listener.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_activate, "field 'buttonActivate' and method 'closeDialog'");
    target.buttonActivate = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button_activate, "field 'buttonActivate'", TextView.class);
    activateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // Both buttons lead to the same closeDialog, so either one ends the dialog the same way.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_close, "method 'closeDialog'");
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
    VipTrialActivateSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.buttonActivate = null;

    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
