/*
 * Payment request body with snake_case JSON keys for plan, pay type, return URL, promo code and
 * trial promo id. The constructor takes only the plan and pay type and sets the two strings to
 * empty. trialPromoId stays 0 unless setTrialPromoId is called.
 */
package com.talreNex.core.data.backend.model.request;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @SerializedName("trial_promo_id")
    private int trialPromoId;
    @SerializedName("plan_id")
    private int purchasePlanId;
    @SerializedName("return_url")
    private String returnUrl;
    @SerializedName("plan_promo")
    private String promoCode;
    @SerializedName("pay_type")
    private int paymentType;

    /**
     * Starting returnUrl and promoCode at empty strings rather than null means Gson, which skips
     * nulls by default, still writes both keys.
     */
    public PaymentRequest(int purchasePlanId, int paymentType) {
        this.purchasePlanId = purchasePlanId;
        this.returnUrl = "";
        this.promoCode = "";
        this.paymentType = paymentType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getPurchasePlanId() {
        return purchasePlanId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public int getTrialPromoId() {
        return trialPromoId;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPurchasePlanId(int purchasePlanId) {
        this.purchasePlanId = purchasePlanId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTrialPromoId(int trialPromoId) {
        this.trialPromoId = trialPromoId;
    }
}
