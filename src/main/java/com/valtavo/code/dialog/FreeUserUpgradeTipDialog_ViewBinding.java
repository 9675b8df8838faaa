/*
 * Connects a FreeUserUpgradeTipDialog to its inflated layout. The constructor looks up the five
 * text views and the close button in source and stores them in the dialog's fields, and unbind
 * later undoes that. Binding must happen before setUp touches those fields, and unbind may run
 * only once afterwards.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class FreeUserUpgradeTipDialog_ViewBinding implements Unbinder {
  private FreeUserUpgradeTipDialog target;

  private View buttonCloseView;

  public FreeUserUpgradeTipDialog_ViewBinding(final FreeUserUpgradeTipDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView, so a mismatched layout fails here at bind time.
    target.freeSpeed = Utils.findRequiredViewAsType(source, R.id.free_speed, "field 'freeSpeed'", TextView.class);
    target.vipSpeed = Utils.findRequiredViewAsType(source, R.id.vip_speed, "field 'vipSpeed'", TextView.class);
    target.freeSupportDevices = Utils.findRequiredViewAsType(source, R.id.free_support_devices, "field 'freeSupportDevices'", TextView.class);
    target.vipSupportDevices = Utils.findRequiredViewAsType(source, R.id.vip_support_devices, "field 'vipSupportDevices'", TextView.class);
    target.freeUserSpeedTip = Utils.findRequiredViewAsType(source, R.id.free_user_speed_tip, "field 'freeUserSpeedTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_close, "method 'closeDialog'");
    buttonCloseView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap does not run closeDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    FreeUserUpgradeTipDialog target = this.target;
    // A second unbind finds target already null and throws, which treats double unbinding as a
    // usage error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeSpeed = null;
    target.vipSpeed = null;
    target.freeSupportDevices = null;
    target.vipSupportDevices = null;
    target.freeUserSpeedTip = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
