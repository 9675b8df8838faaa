/*
 * Fills QuestionnaireSubmitResultDialog's title, content, confirm-button and icon fields, and
 * routes debounced confirm clicks to resultConfirm. unbind nulls all four fields, removes the
 * listener and may run only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireSubmitResultDialog_ViewBinding implements Unbinder {
  private QuestionnaireSubmitResultDialog target;

  private View confirmButton;

  public QuestionnaireSubmitResultDialog_ViewBinding(
      final QuestionnaireSubmitResultDialog target, View source) {
    this.target = target;

    View view;
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultContent = Utils.findRequiredViewAsType(source, R.id.result_content, "field 'resultContent'", TextView.class);
    // The confirm view is both a bound field and a click target, so one lookup serves both. The
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.result_confirm_button, "field 'confirmButton' and method 'resultConfirm'");
    // castView checks that the found view is a TextView before assigning it to the dialog's field.
    target.confirmButton = Utils.castView(view, R.id.result_confirm_button, "field 'confirmButton'", TextView.class);
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resultConfirm();
      }
    });
    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'resultIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable for clearing its four fields after this.target is
    // nulled. A repeated call throws.
    QuestionnaireSubmitResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTitle = null;
    target.resultContent = null;
    target.confirmButton = null;
    target.resultIcon = null;

    // Removing the listener drops its captured dialog reference.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
