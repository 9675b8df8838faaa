package com.valtavo.code.activity.purchase;

import andbackend.ConfigStatus;

import com.valtavo.code.bean.PurchaseItem;

import java.util.List;

/** The older purchase screen (PurchaseActivity): a list of plans under the account's rates. */
public interface PurchaseView {

    void showConfigStatus(ConfigStatus status);

    /** An order has ended. */
    void onReset();

    /** An order is on its way. */
    void showLoading();

    void onUpgradeLoaded();

    void onPlansLoaded();

    void onLoadFailed();

    void showError(String msg);

    void showPaySuccess();

    void showPlans(List<PurchaseItem> items);
}
