/*
 * Connects a SwitchProxyAdapter row to its holder. The constructor looks up each required view by
 * id and stores it in the holder's matching field, then attaches a click listener on
 * proxy_row_layout that calls onRowClick. unbind reverses this by nulling the fields and removing
 * the listener.
 */
package com.valtavo.code.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SwitchProxyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchProxyAdapter.ViewHolder target;

  /**
   * The row view is kept so that unbind can detach its click listener.
   */
  private View proxyRowView;

  public SwitchProxyAdapter$ViewHolder_ViewBinding(final SwitchProxyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given field description if the id is missing from the
    // row or the view has a different type.
    target.mIconFlag = Utils.findRequiredViewAsType(source, R.id.icon_flag, "field 'mIconFlag'", ImageView.class);
    target.mProxyName = Utils.findRequiredViewAsType(source, R.id.proxy_name, "field 'mProxyName'", TextView.class);
    target.iconVIP = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVIP'", ImageView.class);
    target.mIconSignal = Utils.findRequiredViewAsType(source, R.id.icon_signal, "field 'mIconSignal'", ImageView.class);
    target.proxyStatus = Utils.findRequiredViewAsType(source, R.id.proxy_status, "field 'proxyStatus'", TextView.class);
    target.connectedState = Utils.findRequiredViewAsType(source, R.id.connected_state, "field 'connectedState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.proxy_row_layout, "method 'onRowClick'");
    proxyRowView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs, so a
    // rapid double tap calls onRowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchProxyAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second call to unbind always ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconFlag = null;
    target.mProxyName = null;
    target.iconVIP = null;
    target.mIconSignal = null;
    target.proxyStatus = null;
    target.connectedState = null;

    proxyRowView.setOnClickListener(null);
    proxyRowView = null;
  }
}
