/*
 * A non-cancelable dialog fragment shown when a free trial has ended. On view creation it shows
 * the purchase section for variant 1 and the buy-now section for every other variant. Upgrade, buy
 * now and close each report to the optional expire listener before dismissing. Back home only
 * dismisses.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.code.AppConfig;

public class FreeTrialExpireDialog extends BaseDialogFragment {
    private ExpireListener expireListener;
    private LinearLayout purchaseLayout;
    private LinearLayout buyNowLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trial_expire;
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setCancelable(false);

        // Looked up directly rather than through ButterKnife, because the binding class wires only
        // the buttons.
        purchaseLayout = view.findViewById(R.id.layout_purchase);
        buyNowLayout = view.findViewById(R.id.layout_buy_now);
        // Exactly one section is visible: variant 1 gets purchase, and any other value, including
        // 0, gets buy now.
        if (AppConfig.variant == 1) {
            purchaseLayout.setVisibility(View.VISIBLE);
            buyNowLayout.setVisibility(View.GONE);
        } else {
            purchaseLayout.setVisibility(View.GONE);
            buyNowLayout.setVisibility(View.VISIBLE);
        }
    }

    public interface ExpireListener {
        void onClose();

        void onUpgrade();

        void onBuyNow();
    }

    public void setExpireListener(ExpireListener expireListener) {
        this.expireListener = expireListener;
    }

    @OnClick
    public void onBackHomeClick() {
        dismiss();
    }

    @OnClick
    public void onUpgradeClick() {
        if (expireListener != null) {
            expireListener.onUpgrade();
        }
        dismiss();
    }

    @OnClick
    public void onBuyNowClick() {
        if (expireListener != null) {
            expireListener.onBuyNow();
        }
        dismiss();
    }

    /**
     * The listener hears about a close but not about back home.
     */
    @OnClick
    public void onCloseClick() {
        if (expireListener != null) {
            expireListener.onClose();
        }
        dismiss();
    }
}
