/*
 * Binds the info dialog's purchase button. The constructor finds the button in the source view and
 * forwards its debounced clicks to onPurchaseClick, and unbind detaches that listener once,
 * throwing if it is called again.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireInfoDialog_ViewBinding implements Unbinder {
  private QuestionnaireInfoDialog target;

  private View purchaseView;

  public QuestionnaireInfoDialog_ViewBinding(final QuestionnaireInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_purchase, "method 'onPurchaseClick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPurchaseClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listener is removed, so a repeated unbind hits the guard above
    // instead of reaching the cleared view.
    this.target = null;

    purchaseView.setOnClickListener(null);
    purchaseView = null;
  }
}
