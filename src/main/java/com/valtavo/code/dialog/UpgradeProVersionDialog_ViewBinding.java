/*
 * Wires an UpgradeProVersionDialog to its inflated layout. The constructor looks up the required
 * views in source, stores the text views into the dialog's fields, and routes clicks on the
 * purchase and close buttons to toPurchase and closeDialog. It also keeps the two clickable views
 * so unbind can detach their listeners. unbind may be called at most once after construction, and
 * it clears both the dialog's fields and this object's own references.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class UpgradeProVersionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value marks the bindings as already released.
   */
  private UpgradeProVersionDialog target;

  private View purchaseButtonView;

  private View closeButtonView;

  public UpgradeProVersionDialog_ViewBinding(final UpgradeProVersionDialog target, View source) {
    this.target = target;

    View view;
    target.freeSpeed = Utils.findRequiredViewAsType(source, R.id.free_speed, "field 'freeSpeed'", TextView.class);
    target.vipSpeed = Utils.findRequiredViewAsType(source, R.id.vip_speed, "field 'vipSpeed'", TextView.class);
    target.freeSupportDevices = Utils.findRequiredViewAsType(source, R.id.free_support_devices, "field 'freeSupportDevices'", TextView.class);
    target.vipSupportDevices = Utils.findRequiredViewAsType(source, R.id.vip_support_devices, "field 'vipSupportDevices'", TextView.class);
    // The purchase button is both a bound field and a click target, so it is found once as a plain
    // View and then cast, letting one lookup serve both uses.
    view = Utils.findRequiredView(source, R.id.purchase_button, "field 'purchaseButton' and method 'toPurchase'");
    target.purchaseButton = Utils.castView(view, R.id.purchase_button, "field 'purchaseButton'", TextView.class);
    purchaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPurchase();
      }
    });
    target.freeUserSpeedTip = Utils.findRequiredViewAsType(source, R.id.free_user_speed_tip, "field 'freeUserSpeedTip'", TextView.class);
    // The close button is only a click target, so no dialog field receives it, but the view is
    // still kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'closeDialog'");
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
    UpgradeProVersionDialog target = this.target;
    // A second call fails here with a clear message instead of hitting the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeSpeed = null;
    target.vipSpeed = null;
    target.freeSupportDevices = null;
    target.vipSupportDevices = null;
    target.purchaseButton = null;
    target.freeUserSpeedTip = null;

    purchaseButtonView.setOnClickListener(null);
    purchaseButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
