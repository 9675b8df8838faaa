package com.valtavo.code.activity.purchase;

import andbackend.ConfigStatus;

import com.valtavo.code.bean.PurchaseItem;

import java.util.List;

/** The newer purchase screen (NewPurchaseActivity): a grid of plans, payment methods, promotion countdowns. */
public interface NewPurchaseView {

    void showPaySuccessDialog();

    void onCloseRequested();

    void setConfigStatus(ConfigStatus status);

    void refreshPromoBannerIfVisible();

    void updatePromoCountdown();

    /** The provider's page where the order is paid. */
    void openWebPage(String url);

    void onItemsLoaded(List<PurchaseItem> items);

    void onDataReset();

    void updateSpecialCountdown();
}
