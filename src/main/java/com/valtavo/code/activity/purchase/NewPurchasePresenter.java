/*
 * Turns the results of the inherited order flow into NewPurchaseView calls, and runs a one-second
 * countdown tick while a promotion is active. The three end-of-order callbacks (payment page,
 * paid, unpaid) each clear orderInProgress before they tell the view. promoTick reads the
 * promotion state through activity, so activity must be set before startPromoTimer. detachView
 * stops the tick and drops activity.
 */
package com.valtavo.code.activity.purchase;

import andbackend.ConfigStatus;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.util.SettingsUtils;

import java.util.List;

/** Plans, payment methods, the promotion countdowns and orders of NewPurchaseActivity. */
public class NewPurchasePresenter extends BasePurchasePresenter<NewPurchaseView> {

    /** An order is on its way: the screen places no other. */
    public boolean orderInProgress;
    /** The screen, for the promotions it keeps. */
    public AppCompatActivity activity;

    /** Ticks each second while a promotion runs; the screen ends it when its time is up. */
    private final Runnable promoTick = new Runnable() {
        @Override
        public void run() {
            // With no activity the tick ends without posting itself again, so a timer started
            // before activity is set, or after detachView, stops at its first tick.
            if (activity == null) {
                return;
            }
            boolean newUser = SettingsUtils.isNewUserPromoActive(activity);
            boolean special = SettingsUtils.isSpecialPromoActive(activity);
            if (newUser) {
                invokeView(NewPurchaseView::updatePromoCountdown);
            }
            if (special) {
                invokeView(NewPurchaseView::updateSpecialCountdown);
            }
            // The tick posts itself again only while at least one promotion is active. Once both
            // have ended the loop stops, and only another startPromoTimer restarts it.
            if (newUser || special) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void startPromoTimer() {
        // Removing the pending tick first keeps only one of them queued. Without this, a second
        // call would run two loops and the countdown would update twice a second.
        handler.removeCallbacks(promoTick);
        handler.postDelayed(promoTick, 1000);
    }

    public void placeOrder(Context context, PurchaseItem item, String promoCode, int payType) {
        order(context, item, promoCode, payType);
    }

    @Override
    public void detachView() {
        // Stops the loop. Clearing activity also makes a tick that still runs end at its null
        // check.
        handler.removeCallbacks(promoTick);
        activity = null;
        super.detachView();
    }

    @Override
    protected void onPlans(List<PurchaseItem> items) {
        invokeView(view -> view.onItemsLoaded(items));
    }

    @Override
    protected void onConfigStatus(ConfigStatus status) {
        invokeView(view -> view.setConfigStatus(status));
    }

    @Override
    protected void onPaymentPage(Context context, String url) {
        // Cleared before the page opens, so the screen is free to place another order when the
        // user comes back.
        orderInProgress = false;
        invokeView(view -> view.openWebPage(url));
    }

    @Override
    protected void onPaid() {
        orderInProgress = false;
        invokeView(NewPurchaseView::showPaySuccessDialog);
    }

    @Override
    protected void onUnpaid(String message) {
        orderInProgress = false;
        invokeView(view -> ToastUtils.show(message));
    }
}
