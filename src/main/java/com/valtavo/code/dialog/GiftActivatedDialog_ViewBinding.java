/*
 * Wires a GiftActivatedDialog to its layout. The constructor finds the title view and two buttons
 * in source, stores the title in the dialog, and routes both buttons to closeDialog. unbind
 * reverses this and may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftActivatedDialog_ViewBinding implements Unbinder {
  private GiftActivatedDialog target;

  private View buttonCloseView;

  private View buttonActivateView;

  public GiftActivatedDialog_ViewBinding(final GiftActivatedDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming titleTextView, if the id is missing or the view is not a
    // TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_close, "method 'closeDialog'");
    buttonCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // The view variable is reused for this lookup. The first button is already kept in
    // buttonCloseView, so it can still be unhooked later.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_activate, "method 'closeDialog'");
    buttonActivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    GiftActivatedDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
    buttonActivateView.setOnClickListener(null);
    buttonActivateView = null;
  }
}
