/*
 * Points NotificationFragment's RecyclerView field at the bulletin_recycler_view view in the given
 * root. On unbind it clears that field, so the fragment no longer holds the old view.
 */
package com.valtavo.code.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.mBulletinRecyclerView = Utils.findRequiredViewAsType(source, R.id.bulletin_recycler_view, "field 'mBulletinRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBulletinRecyclerView = null;
  }
}
