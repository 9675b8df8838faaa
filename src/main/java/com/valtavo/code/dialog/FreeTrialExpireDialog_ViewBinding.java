/*
 * ButterKnife binding for FreeTrialExpireDialog that only wires clicks: close, back home, purchase
 * and buy now go to onCloseClick, onBackHomeClick, onUpgradeClick and onBuyNowClick. Each view is
 * required, so all four ids must exist in the inflated layout even though the dialog hides one
 * section by variant. unbind removes the four listeners and throws if the bindings were already
 * cleared.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class FreeTrialExpireDialog_ViewBinding implements Unbinder {
    private FreeTrialExpireDialog target;
    private View closeView;
    private View backHomeView;
    private View purchaseView;
    private View buyNowView;

    public FreeTrialExpireDialog_ViewBinding(final FreeTrialExpireDialog freeTrialExpireDialog, View view) {
        this.target = freeTrialExpireDialog;
        View closeView = Utils.findRequiredView(view, R.id.button_close, "method 'onCloseClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialExpireDialog.onCloseClick();
            }
        });
        View backHomeView = Utils.findRequiredView(view, R.id.button_back_home, "method 'onBackHomeClick'");
        this.backHomeView = backHomeView;
        backHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialExpireDialog.onBackHomeClick();
            }
        });
        // The purchase button is routed to onUpgradeClick, which reports onUpgrade to the
        // listener.
        View purchaseView = Utils.findRequiredView(view, R.id.button_purchase, "method 'onUpgradeClick'");
        this.purchaseView = purchaseView;
        purchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialExpireDialog.onUpgradeClick();
            }
        });
        View buyNowView = Utils.findRequiredView(view, R.id.button_buy_now, "method 'onBuyNowClick'");
        this.buyNowView = buyNowView;
        buyNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialExpireDialog.onBuyNowClick();
            }
        });
    }

    @Override
    public void unbind() {
        FreeTrialExpireDialog target = this.target;
        // No dialog fields are nulled here, because this binding assigns none; only the listeners
        // are detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        closeView.setOnClickListener(null);
        closeView = null;
        backHomeView.setOnClickListener(null);
        backHomeView = null;
        purchaseView.setOnClickListener(null);
        purchaseView = null;
        buyNowView.setOnClickListener(null);
        buyNowView = null;
    }
}
