/*
 * Routes taps on a ProxyModeDialog's acknowledge button to onAcknowledgeClick and detaches that
 * listener in unbind. No dialog fields are bound.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class ProxyModeDialog_ViewBinding implements Unbinder {
  private ProxyModeDialog target;

  private View buttonAcknowledgeView;

  public ProxyModeDialog_ViewBinding(final ProxyModeDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.button_acknowledge, "method 'onAcknowledgeClick'");
    buttonAcknowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcknowledgeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    buttonAcknowledgeView.setOnClickListener(null);
    buttonAcknowledgeView = null;
  }
}
