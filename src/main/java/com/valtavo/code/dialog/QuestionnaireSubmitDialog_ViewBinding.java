/*
 * Binds QuestionnaireSubmitDialog to its layout. It fills the image, text and button fields from
 * the source view and sends debounced OK clicks to onOkClick. unbind clears those fields and
 * detaches the click listener, and it may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireSubmitDialog_ViewBinding implements Unbinder {
  private QuestionnaireSubmitDialog target;

  private View okView;

  public QuestionnaireSubmitDialog_ViewBinding(final QuestionnaireSubmitDialog target,
      View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.content, "field 'mContent'", TextView.class);
    // One lookup serves both the mButtonOk field and the click handler, so the same view is cast
    // into the field and also kept in okView for unbinding.
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'mButtonOk' and method 'onOkClick'");
    target.mButtonOk = Utils.castView(view, R.id.button_ok, "field 'mButtonOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireSubmitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the guard.
    this.target = null;

    target.mImageView = null;
    target.mContent = null;
    target.mButtonOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
