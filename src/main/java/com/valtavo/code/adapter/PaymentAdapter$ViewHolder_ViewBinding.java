/*
 * Binds a payment row to its holder: the constructor looks up the required payment_section view in
 * the row and casts it to a LinearLayoutCompat. unbind is the Unbinder hook for releasing the
 * binding.
 */
package com.valtavo.code.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentAdapter$ViewHolder target;

  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter$ViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.payment_section, "field 'mPaymentSection' and method 'onPaymentClick'");
    // castView checks the found view against LinearLayoutCompat and puts the given field
    // description in its error if the type does not match.
    LinearLayoutCompat paymentSection = Utils.castView(view, R.id.payment_section, "field 'mPaymentSection'", LinearLayoutCompat.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
