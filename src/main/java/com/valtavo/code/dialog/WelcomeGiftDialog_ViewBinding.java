/*
 * Connects a WelcomeGiftDialog to its inflated views: the constructor fills the dialog's imageView
 * field and routes clicks on the details button to seeDetails, and unbind undoes both.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class WelcomeGiftDialog_ViewBinding implements Unbinder {
  private WelcomeGiftDialog target;

  private View viewDetailsButton;

  public WelcomeGiftDialog_ViewBinding(WelcomeGiftDialog target, View source) {
    this.target = target;

    View view;
    // Butterknife throws here if the view is missing or of the wrong type, naming the field in its
    // message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_view_details, "method 'seeDetails'");
    viewDetailsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeDetails();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeGiftDialog target = this.target;
    // A second unbind call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    viewDetailsButton.setOnClickListener(null);
    viewDetailsButton = null;
  }
}
