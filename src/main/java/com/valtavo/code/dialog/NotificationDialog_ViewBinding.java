/*
 * Connects a NotificationDialog to its layout. The constructor fills the dialog's image, title,
 * content, button and bottom-bar fields from source, and attaches click handlers to the action
 * button, the top transparent area and the close button. unbind nulls those fields and removes the
 * three listeners, and may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  private View buttonView;

  private View dialogTopTransparentView;

  private View buttonCloseView;

  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time, naming the field, if the id is missing or the view
    // has the wrong type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // The action button is both a bound field and a click source. It is found once as a plain
    // View, kept for unbinding, and cast separately for the field.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button, "field 'mButton' and method 'onButtonClick'");
    // castView throws, naming mButton, if the view with this id is not a TextView.
    target.mButton = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.mDialogBottom = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.dialog_bottom, "field 'mDialogBottom'", LinearLayoutCompat.class);
    // The transparent top area and the close button both route to onCloseClick. Tapping either one
    // dismisses the dialog without calling the button listener.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.dialog_top_transparent, "method 'onCloseClick'");
    dialogTopTransparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_close, "method 'onCloseClick'");
    buttonCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mButton = null;
    target.mDialogBottom = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the dialog.
    buttonView.setOnClickListener(null);
    buttonView = null;
    dialogTopTransparentView.setOnClickListener(null);
    dialogTopTransparentView = null;
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
