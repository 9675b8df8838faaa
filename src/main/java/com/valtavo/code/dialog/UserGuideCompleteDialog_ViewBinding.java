/*
 * Connects the done button in a UserGuideCompleteDialog layout to onDoneClick and keeps that view
 * so unbind can remove the listener; unbind may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class UserGuideCompleteDialog_ViewBinding implements Unbinder {
  private UserGuideCompleteDialog target;

  private View doneButtonView;

  public UserGuideCompleteDialog_ViewBinding(final UserGuideCompleteDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if button_done is absent from source, and the quoted text names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onDoneClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserGuideCompleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener cuts the click path back into the dialog once bindings are released.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
