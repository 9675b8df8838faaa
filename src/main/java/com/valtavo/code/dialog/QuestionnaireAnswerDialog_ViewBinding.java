/*
 * Wires a QuestionnaireAnswerDialog to its inflated layout. The constructor looks up the list view
 * and two buttons in the source view, stores the list on the dialog, and sends each button's
 * debounced clicks to the dialog's purchase and submit handlers. unbind undoes this once by
 * clearing the dialog's field and both click listeners, and a second call throws.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireAnswerDialog_ViewBinding implements Unbinder {
  private QuestionnaireAnswerDialog target;

  /**
   * Kept so unbind can still reach the purchase button after the dialog reference has been
   * cleared.
   */
  private View purchaseView;

  private View submitView;

  public QuestionnaireAnswerDialog_ViewBinding(final QuestionnaireAnswerDialog target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button_purchase, "method 'onPurchaseClick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPurchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireAnswerDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails
    // before touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    purchaseView.setOnClickListener(null);
    purchaseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
