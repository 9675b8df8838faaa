/*
 * Binds PaymentActivityNew's next-step button, loading animation, next-step text, payment method
 * list and amount fields into its fields. Taps on the next-step and back views go to
 * onNextStepClick and onBackClick through debounced listeners. unbind nulls those fields, detaches
 * both listeners and throws if called a second time.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

import pl.droidsonroids.gif.GifImageView;

public class PaymentActivityNew_ViewBinding implements Unbinder {
  private PaymentActivityNew target;

  /**
   * These two fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131230912;

  private View view2131230891;

  public PaymentActivityNew_ViewBinding(final PaymentActivityNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_next_step, "field 'mButtonNextStep' and method 'onNextStepClick'");
    // The next-step view is both the activity's mButtonNextStep field and a click source, so it is
    // looked up once and then cast; a view that is not a LinearLayoutCompat throws here.
    target.mButtonNextStep = Utils.castView(view, R.id.button_next_step, "field 'mButtonNextStep'", LinearLayoutCompat.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick();
      }
    });
    // Plain field bindings with no listener; each throws if the id is missing or the view class
    // differs.
    target.mLoadingGif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
    target.mButtonNextStepText = Utils.findRequiredViewAsType(source, R.id.button_next_step_text, "field 'mButtonNextStepText'", TextView.class);
    target.paymentTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_type_recyclerView, "field 'paymentTypeRecyclerView'", RecyclerView.class);
    target.moneyPay = Utils.findRequiredViewAsType(source, R.id.money_pay, "field 'moneyPay'", TextView.class);
    target.moneySaved = Utils.findRequiredViewAsType(source, R.id.money_saved, "field 'moneySaved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivityNew target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNextStep = null;
    target.mLoadingGif = null;
    target.mButtonNextStepText = null;
    target.paymentTypeRecyclerView = null;
    target.moneyPay = null;
    target.moneySaved = null;

    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
