/*
 * Binds a FreeUserNoticeDialog to its view. The constructor fills the checkBox field and hooks the
 * close and OK buttons to closeDialog through debouncing listeners. unbind nulls the field and
 * detaches both listeners, and a second unbind throws IllegalStateException.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class FreeUserNoticeDialog_ViewBinding implements Unbinder {
  private FreeUserNoticeDialog target;

  private View closeView;

  private View okView;

  @UiThread
  public FreeUserNoticeDialog_ViewBinding(final FreeUserNoticeDialog target, View source) {
    this.target = target;

    View view;
    // The checkbox is bound before any click listener is set, and closeDialog reads its checked
    // state.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.close_button, "method 'closeDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // OK and close share one handler, so either one saves the checkbox choice.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.btn_ok, "method 'closeDialog'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets checkBox be nulled after this.target is cleared.
    FreeUserNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
