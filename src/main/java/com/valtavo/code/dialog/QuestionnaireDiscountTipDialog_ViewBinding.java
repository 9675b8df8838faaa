/*
 * Binds QuestionnaireDiscountTipDialog's info icon field and routes debounced purchase-button
 * clicks to toPackagePlan. unbind clears the field, the listener and the stored references, and
 * throws if it is called a second time.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireDiscountTipDialog_ViewBinding implements Unbinder {
  private QuestionnaireDiscountTipDialog target;

  private View purchaseButton;

  public QuestionnaireDiscountTipDialog_ViewBinding(final QuestionnaireDiscountTipDialog target,
      View source) {
    this.target = target;

    View view;
    // The typed lookup throws if the id is missing from the layout or the view is not an
    // ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.questionnaire_info_icon, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_purchase, "method 'toPackagePlan'");
    purchaseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPackagePlan();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the dialog's field can still be nulled after this.target is
    // cleared.
    QuestionnaireDiscountTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Detaching the listener releases the dialog it captured.
    purchaseButton.setOnClickListener(null);
    purchaseButton = null;
  }
}
