/*
 * Binds a SystemTimeCalibrationTutorialDialog to its layout. The address view is stored in
 * tutorialAddressTextView and also wired to copyAddress, while the tutorial and close buttons are
 * wired to checkTutorial and closeDialog. Each clickable view is held in its own field so unbind
 * can detach its listener after clearing the dialog's field.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SystemTimeCalibrationTutorialDialog_ViewBinding implements Unbinder {
  private SystemTimeCalibrationTutorialDialog target;

  private View tutorialAddressView;

  private View checkTutorialButtonView;

  private View closeButtonView;

  public SystemTimeCalibrationTutorialDialog_ViewBinding(SystemTimeCalibrationTutorialDialog target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and it fails with this description
    // if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tutorial_address, "field 'tutorialAddressTextView' and method 'copyAddress'");
    target.tutorialAddressTextView = Utils.castView(view, R.id.tutorial_address, "field 'tutorialAddressTextView'", TextView.class);
    tutorialAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tutorial_button, "method 'checkTutorial'");
    checkTutorialButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTutorial();
      }
    });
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
    SystemTimeCalibrationTutorialDialog target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's field is cleared before the listeners are removed, so later access from the
    // dialog sees null.
    target.tutorialAddressTextView = null;

    tutorialAddressView.setOnClickListener(null);
    tutorialAddressView = null;
    checkTutorialButtonView.setOnClickListener(null);
    checkTutorialButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
