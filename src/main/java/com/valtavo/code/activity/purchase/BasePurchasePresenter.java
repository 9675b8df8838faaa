/*
 * Shared purchase logic for both purchase screens: loading plans, loading the config status and
 * placing an order. Plans are read in the background, and each plan's trial promotions are filed
 * into three slots by type code. An order first builds a request on the calling thread, adding the
 * promotion the screen shows. The backend's answer then leads to in-app payment, a redirect page
 * or an unpaid result. Subclasses get every outcome through the abstract callbacks.
 */
package com.valtavo.code.activity.purchase;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.backend.PaymentService;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.ResourceUtils;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.bean.TrialPromo;
import com.valtavo.code.util.SettingsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What both purchase screens ask of the backend: the plans on sale (their trial promotions sorted
 * by type), the config status, and an order over the first generation's payment path
 * (PaymentService: the backend's order, then Alipay's PayTask when the order is paid in the app,
 * or the provider's page). Only Alipay's "9000" counts as paid.
 */
abstract class BasePurchasePresenter<V> extends BasePresenter<V> {

    /**
     * Shared by order and payInApp, for the backend order and for the in-app payment.
     */
    private final PaymentService payments = new PaymentService();

    /**
     * A null promo code is sent as "". Success and error alike reach onPlans with a list that is
     * never null.
     */
    public void loadPurchaseItems(String promoCode) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<PurchaseItem>>() {
            @Override
            public List<PurchaseItem> doInBackground() {
                return readPlans(promoCode == null ? "" : promoCode);
            }

            @Override
            public void onPostExecute(List<PurchaseItem> items) {
                onPlans(items);
            }

            @Override
            public void onError(Throwable throwable) {
                onPlans(new ArrayList<>());
            }
        });
    }

    public void loadConfigStatus() {
        // Delegates to the inherited callback overload, routing the status to the subclass.
        loadConfigStatus(this::onConfigStatus);
    }

    /** Orders the plan; context is the screen (Alipay pays inside it). */
    protected void order(Context context, PurchaseItem item, String promoCode, int payType) {
        // The request is built on the calling thread, before the background task, so activePromo
        // reads the screen's settings there.
        PaymentRequest request = new PaymentRequest(item.getmId(), payType);
        request.setPromoCode(promoCode == null ? "" : promoCode);
        request.setReturnUrl(item.getmReturnUrl());
        TrialPromo promo = activePromo(context, item);
        // A promotion without an id is not sent, and the request then carries no trial promo.
        if (promo != null && promo.getId() != null) {
            request.setTrialPromoId(promo.getId());
        }
        AsyncRunner.execute(new AsyncRunner.AsyncTask<PaymentResponse>() {
            @Override
            public PaymentResponse doInBackground() {
                return payments.pay(request).blockingFirst();
            }

            @Override
            public void onPostExecute(PaymentResponse response) {
                PaymentResponse.Data data = response.getData();
                // A non-zero code or a missing data block ends unpaid, with the backend's message
                // or the network-error text.
                if (response.getCode() != 0 || data == null) {
                    onUnpaid(message(response.getMessage()));
                } else if (PaymentResponse.ProviderStripe.equals(data.getProvider()) && !TextUtils.isEmpty(data.getOrderInfo())) {
                    // Taken only when the provider equals PaymentResponse.ProviderStripe and order
                    // info is present. context must then be an AppCompatActivity, because the cast
                    // is unchecked.
                    payInApp((AppCompatActivity) context, data.getOrderInfo());
                } else if (!TextUtils.isEmpty(data.getRedirectUrl())) {
                    // Without in-app order info, a non-empty redirect URL sends the user to the
                    // provider's page.
                    onPaymentPage(context, data.getRedirectUrl());
                } else {
                    onUnpaid(message(null));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onUnpaid(message(null));
            }
        });
    }

    /**
     * Runs the in-app payment for the order info in the background, then reports the result on the
     * main thread.
     */
    private void payInApp(AppCompatActivity activity, String orderInfo) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<HashMap<String, String>>() {
            @Override
            public HashMap<String, String> doInBackground() {
                return payments.payAlipay(activity, orderInfo).blockingFirst();
            }

            @Override
            public void onPostExecute(HashMap<String, String> result) {
                // Only resultStatus "9000" counts as paid. Any other status, or none at all, ends
                // unpaid with the memo or the fallback text.
                if ("9000".equals(result.get("resultStatus"))) {
                    onPaid();
                } else {
                    onUnpaid(message(result.get("memo")));
                }
            }
        });
    }

    /**
     * Null or empty text becomes the network-error string, so onUnpaid always gets a message.
     */
    private static String message(String text) {
        return TextUtils.isEmpty(text) ? ResourceUtils.getString(R.string.txt_dialog_net_contentStrip) : text;
    }

    /** The promotion the screen shows for the plan, if any. */
    private static TrialPromo activePromo(Context context, PurchaseItem item) {
        // The checks run in order: new-user first, then special, then questionnaire. An active
        // promotion whose slot is empty falls through to the next check.
        if (SettingsUtils.isNewUserPromoActive(context) && item.getNewUserTrialPromo() != null) {
            return item.getNewUserTrialPromo();
        }
        if (SettingsUtils.isSpecialPromoActive(context) && item.getSpecialTrialPromo() != null) {
            return item.getSpecialTrialPromo();
        }
        // The questionnaire slot may itself be null, so this can still return null while that
        // promotion is available.
        return SettingsUtils.isQuestionnairePromoAvailable(context) ? item.getQuestionnaireTrialPromo() : null;
    }

    private static List<PurchaseItem> readPlans(String promoCode) {
        String result = Andbackend.purchasePlan(promoCode, 0, 0);
        // An empty answer, or JSON that cannot be parsed into a list, ends as an empty list.
        List<PurchaseItem> items = TextUtils.isEmpty(result) ? null : JsonUtils.fromJsonList(result, PurchaseItem.class);
        if (items == null) {
            return new ArrayList<>();
        }
        for (PurchaseItem item : items) {
            if (item.getTrialPromoList() == null) {
                continue;
            }
            // Each promotion is filed by type code. A later promotion of the same type overwrites
            // an earlier one, and null or unknown codes are skipped.
            for (TrialPromo promo : item.getTrialPromoList()) {
                Integer type = promo.getPromoTypeCode();
                if (type == null) {
                    continue;
                }
                switch (type) {
                    case 1:
                        item.setNewUserTrialPromo(promo);
                        break;
                    case 2:
                        item.setSpecialTrialPromo(promo);
                        break;
                    case 3:
                        item.setQuestionnaireTrialPromo(promo);
                        break;
                }
            }
        }
        return items;
    }

    /**
     * Receives the plans on the main thread. The list is empty when the read failed.
     */
    protected abstract void onPlans(List<PurchaseItem> items);

    protected abstract void onConfigStatus(ConfigStatus status);

    /** The provider's page where the order is paid; context is the screen. */
    protected abstract void onPaymentPage(Context context, String url);

    /**
     * Called only when the in-app payment returns "9000".
     */
    protected abstract void onPaid();

    /**
     * Receives a message that is never empty: the backend's or Alipay's text, or the network-error
     * string.
     */
    protected abstract void onUnpaid(String message);
}
