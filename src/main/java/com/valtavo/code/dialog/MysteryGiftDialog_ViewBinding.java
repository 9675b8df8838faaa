/*
 * Binds a MysteryGiftDialog to its layout, storing the image view in the dialog and sending taps
 * on the details button to seeDetails. unbind clears both and can run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class MysteryGiftDialog_ViewBinding implements Unbinder {
  private MysteryGiftDialog target;

  private View viewDetailsButtonView;

  public MysteryGiftDialog_ViewBinding(final MysteryGiftDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_view_details, "method 'seeDetails'");
    viewDetailsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MysteryGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Detaching the listener stops a late tap from reaching a dialog that is already unbound.
    viewDetailsButtonView.setOnClickListener(null);
    viewDetailsButtonView = null;
  }
}
