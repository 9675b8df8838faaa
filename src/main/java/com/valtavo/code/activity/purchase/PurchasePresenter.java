/*
 * Passes the plans, the config status and the order results of the inherited flow on to
 * PurchaseView. purchase shows the loading state before it calls order. Each of the three end
 * callbacks clears paying and calls onReset before its own step, so the loading state ends whether
 * the order opened a payment page, was paid or failed.
 */
package com.valtavo.code.activity.purchase;

import andbackend.ConfigStatus;

import android.content.Context;

import com.valtavo.code.activity.WebViewActivity;
import com.valtavo.code.bean.PurchaseItem;

import java.util.List;

/** Plans, rates and orders of PurchaseActivity; the provider's payment page opens in the app. */
public class PurchasePresenter extends BasePurchasePresenter<PurchaseView> {

    /** An order is on its way: the screen places no other. */
    public volatile boolean paying;

    public void purchase(Context context, PurchaseItem item, String promoCode, int payType) {
        invokeView(PurchaseView::showLoading);
        order(context, item, promoCode, payType);
    }

    @Override
    protected void onPlans(List<PurchaseItem> items) {
        invokeView(view -> view.showPlans(items));
    }

    @Override
    protected void onConfigStatus(ConfigStatus status) {
        invokeView(view -> view.showConfigStatus(status));
    }

    @Override
    protected void onPaymentPage(Context context, String url) {
        paying = false;
        invokeView(view -> {
            view.onReset();
            // The payment page opens in WebViewActivity under the "ACTION_PAYMENT" action. It
            // starts from the context passed with the order, not from the view.
            context.startActivity(WebViewActivity.createIntent(context, "ACTION_PAYMENT", url));
        });
    }

    @Override
    protected void onPaid() {
        paying = false;
        invokeView(view -> {
            view.onReset();
            view.showPaySuccess();
        });
    }

    @Override
    protected void onUnpaid(String message) {
        paying = false;
        invokeView(view -> {
            view.onReset();
            view.showError(message);
        });
    }
}
