/*
 * Binds a LatestVersionTipDialog to its layout. It finds the version label and two buttons in
 * source, stores the label in the dialog, and sends both buttons' clicks to closeDialog. unbind
 * clears all of this and may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class LatestVersionTipDialog_ViewBinding implements Unbinder {
  private LatestVersionTipDialog target;

  private View confirmButtonView;

  private View closeButtonView;

  public LatestVersionTipDialog_ViewBinding(final LatestVersionTipDialog target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, makes this throw with a message naming
    // versionName.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'closeDialog'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // Each button gets its own listener and its own field, so each can be unhooked separately in
    // unbind.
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
    LatestVersionTipDialog target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
