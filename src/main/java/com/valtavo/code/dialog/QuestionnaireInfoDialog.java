/*
 * Shows a cancelable info dialog with a single purchase action. The action notifies the listener
 * given to setPurchaseListener, if any, and then closes the dialog.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireInfoDialog extends BaseDialogFragment {
  private PurchaseListener purchaseListener;

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_questionnaire_info;
  }

  @Override
  public void onContentViewCreated(View view) {
    ButterKnife.bind(this, view);
    setCancelable(true);
  }

  public void setPurchaseListener(PurchaseListener listener) {
    purchaseListener = listener;
  }

  @OnClick
  public void onPurchaseClick() {
    // The dialog dismisses even when no listener was set.
    if (purchaseListener != null) purchaseListener.onPurchase();
    dismiss();
  }

  public interface PurchaseListener {
    void onPurchase();
  }
}
