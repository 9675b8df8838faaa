/*
 * Connects the views of a NewPurchaseActivity layout to its fields and click handlers, and undoes
 * that link later. The constructor looks up each view in the source hierarchy and stores it in the
 * activity's field. For clickable views it also keeps a private reference and attaches a
 * debouncing listener that forwards to an activity method. The four payment layouts all call
 * onPaymentLayoutClicked and the four payment radio buttons all call onPaymentRadioClicked, each
 * passing the clicked view, so the activity tells the options apart by that argument. unbind can
 * run only once; it clears the activity fields, detaches the listeners and drops the private
 * references.
 */
package com.valtavo.code.activity.purchase;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

/**
 * Butter Knife Unbinder: the activity holds this object and calls unbind when its views should be
 * released.
 */
public class NewPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null afterwards marks the bindings
   * as already released.
   */
  private NewPurchaseActivity target;

  /**
   * Each private View field here holds a view that received a click listener, so unbind can detach
   * it; views bound only as fields have no entry.
   */
  private View viewCreditCardLayout;

  private View viewRadioCreditCard;

  private View viewSubmitOrder;

  private View viewRadioUnionPay;

  private View viewUnionPayLayout;

  private View viewRadioAlipay;

  private View viewRadioWechatpay;

  private View viewQuestion;

  private View viewLayoutBack;

  private View viewAlipayLayout;

  private View viewWechatpayLayout;

  /**
   * source is the root searched for every id; a missing required id or a view of the wrong type
   * makes the Utils lookup throw with the quoted description, so the layout must contain all these
   * ids.
   */
  public NewPurchaseActivity_ViewBinding(NewPurchaseActivity target, View source) {
    this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.package_recyclerView, "field 'packageRecyclerView'", GridView.class);
    // findRequiredView followed by castView replaces findRequiredViewAsType when the view also
    // needs a listener, so the untyped view can be kept for unbind and the typed one stored on the
    // activity.
    view= Utils.findRequiredView(source, R.id.alipay_layout,"field 'alipayLayout' and method 'onPaymentLayoutClicked'");
    target.alipayLayout = Utils.castView(view, R.id.alipay_layout, "field 'alipayLayout'",LinearLayout.class);
    viewAlipayLayout=view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches the activity once.
    viewAlipayLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // castParam casts the clicked view to the handler's parameter type; the strings and
        // indices only name the listener, the handler and the argument positions in the error
        // thrown on a mismatch.
        target.onPaymentLayoutClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentLayoutClicked", 0, LinearLayout.class));
      }

    });
    // The radio button gets its own listener, which calls onPaymentRadioClicked rather than the
    // layout handler, so the activity learns which kind of view was tapped.
    view = Utils.findRequiredView(source, R.id.radio_alipay,"field 'radioAlipay' and method 'onPaymentRadioClicked'");
    target.radioAlipay = Utils.castView(view, R.id.radio_alipay,"field 'radioAlipay'", RadioButton.class);
    viewRadioAlipay = view;
    viewRadioAlipay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view ) {
        target.onPaymentRadioClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentRadioClicked", 0, RadioButton.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.wechatpay_layout,"field 'wechatpayLayout' and method 'onPaymentLayoutClicked'");
    target.wechatpayLayout = Utils.castView(view, R.id.wechatpay_layout,"field 'wechatpayLayout'", LinearLayout.class);
    viewWechatpayLayout = view;
    viewWechatpayLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPaymentLayoutClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentLayoutClicked", 0, LinearLayout.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.radio_wechatpay,"field 'radioWechatpay' and method 'onPaymentRadioClicked'");
    target.radioWechatpay = Utils.castView(view, R.id.radio_wechatpay,"field 'radioWechatpay'", RadioButton.class);
    viewRadioWechatpay = view;
    viewRadioWechatpay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPaymentRadioClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentRadioClicked", 0, RadioButton.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.credit_card_layout,"field 'creditCardLayout' and method 'onPaymentLayoutClicked'");
    target.creditCardLayout = Utils.castView(view, R.id.credit_card_layout, "field 'creditCardLayout'",LinearLayout.class);
    viewCreditCardLayout = view;
    viewCreditCardLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPaymentLayoutClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentLayoutClicked", 0, LinearLayout.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.radio_credit_card,"field 'radioCreditCard' and method 'onPaymentRadioClicked'");
    target.radioCreditCard = Utils.castView(view, R.id.radio_credit_card,"field 'radioCreditCard'", RadioButton.class);
    viewRadioCreditCard = view;
    viewRadioCreditCard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPaymentRadioClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentRadioClicked", 0, RadioButton.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.unionpay_layout,"field 'unionPayLayout' and method 'onPaymentLayoutClicked'");
    target.unionPayLayout = Utils.castView(view, R.id.unionpay_layout,"field 'unionPayLayout'",LinearLayout.class);
    viewUnionPayLayout = view;
    viewUnionPayLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPaymentLayoutClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentLayoutClicked", 0, LinearLayout.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.radio_unionpay,"field 'radioUnionPay' and method 'onPaymentRadioClicked'" );
    target.radioUnionPay = Utils.castView(view, R.id.radio_unionpay,"field 'radioUnionPay'", RadioButton.class);
    viewRadioUnionPay = view;
    viewRadioUnionPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPaymentRadioClicked(Utils.castParam(view,
                "doClick", 0, "onPaymentRadioClicked", 0, RadioButton.class));
      }
    });
        // The submit layout is stored for the activity but gets no listener; only the button bound
        // next triggers onSubmitOrderClicked.
        target.btnSubmitOrderLayout = Utils.findRequiredViewAsType(source, R.id.btn_submit_order_layout, "field 'btnSubmitOrderLayout'", LinearLayout.class);
    view=Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onSubmitOrderClicked'");
    target.btnSubmitOrder = Utils.castView(view,R.id.btn_submit_order, "field 'btnSubmitOrder'", TextView.class);
    viewSubmitOrder = view;
    viewSubmitOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onSubmitOrderClicked takes no argument, so no castParam is needed here.
        target.onSubmitOrderClicked();
      }
    });
        target.mPromoBanner= Utils.findRequiredViewAsType(source, R.id.promo_banner, "field 'mPromoBanner'", TextView.class);
        target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
        view=Utils.findRequiredView(source, R.id.image_question,"field 'mQuestion' and method 'onQuestionClick'");
        target.mQuestion = Utils.castView(view, R.id.image_question,"field 'mQuestion'", ImageView.class);
    viewQuestion = view;
    viewQuestion.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onQuestionClick();
      }
    });
    // The back area is bound only for its click and is not stored on the activity, so unbind has
    // no activity field to clear for it.
    view=Utils.findRequiredView(source, R.id.layoutBack,"method 'onClick'");
    viewLayoutBack=view;
    viewLayoutBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewPurchaseActivity target = this.target;
    // A second call finds target null and throws, because the field is cleared on the next line
    // before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets their views be collected even if the activity object
    // outlives its layout.
    target.toolbarTitle= null;
    target.packageRecyclerView = null;
    target.alipayLayout = null;
    target.radioAlipay = null;
    target.wechatpayLayout= null;
    target.radioWechatpay = null;
    target.creditCardLayout = null;
    target.radioCreditCard= null;
    target.unionPayLayout= null;
    target.radioUnionPay = null;
    target.btnSubmitOrderLayout = null;
    target.btnSubmitOrder = null;
    target.mPromoBanner= null;
    target.mSubtitle= null;
    target.mQuestion = null;

    // Each listener captures the activity, so removing it from its view drops that reference; the
    // private field is then cleared as well.
    viewAlipayLayout.setOnClickListener(null);
    viewAlipayLayout = null;
    viewRadioAlipay.setOnClickListener(null);
    viewRadioAlipay = null;
    viewWechatpayLayout.setOnClickListener(null);
    viewWechatpayLayout = null;
    viewRadioWechatpay.setOnClickListener(null);
    viewRadioWechatpay = null;
    viewCreditCardLayout.setOnClickListener(null);
    viewCreditCardLayout = null;
    viewRadioCreditCard.setOnClickListener(null);
    viewRadioCreditCard = null;
    viewUnionPayLayout.setOnClickListener(null);
    viewUnionPayLayout = null;
    viewRadioUnionPay.setOnClickListener(null);
    viewRadioUnionPay= null;
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
