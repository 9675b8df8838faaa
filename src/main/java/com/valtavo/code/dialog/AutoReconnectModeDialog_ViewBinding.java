/*
 * Wires the acknowledge button in an AutoReconnectModeDialog's view to onAcknowledgeClick through
 * a debouncing listener. unbind detaches the listener and clears the references, and may be called
 * only once.
 */
package com.valtavo.code.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class AutoReconnectModeDialog_ViewBinding implements Unbinder {
  private AutoReconnectModeDialog target;

  private View acknowledgeView;

  @UiThread
  public AutoReconnectModeDialog_ViewBinding(final AutoReconnectModeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no button_acknowledge, and the description names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.button_acknowledge, "method 'onAcknowledgeClick'");
    acknowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcknowledgeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    acknowledgeView.setOnClickListener(null);
    acknowledgeView = null;
  }
}
