/*
 * Binds RiskyDialog's checkbox field and routes debounced OK clicks to OnOKButtonClick. unbind
 * clears both and rejects a second call.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class RiskyDialog_ViewBinding implements Unbinder {
  private RiskyDialog target;

  private View okButton;

  public RiskyDialog_ViewBinding(final RiskyDialog target, View source) {
    this.target = target;

    View view;
    // The checkbox id comes from the material R, matching the dialog's annotation, while the OK
    // button id uses the app's R.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.btn_ok, "method 'OnOKButtonClick'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOKButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local reference to null the checkbox field after this.target is cleared.
    RiskyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
