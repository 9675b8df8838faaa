/*
 * Carries the fields of one payment order, with @SerializedName fixing each JSON key, including
 * "parnter" spelled as the field is. The only constructor sets the plan id, return URL,
 * plan_promo, pay type and trial promo id, and parnter stays null until setParnter. That
 * constructor always assigns mReturnUrl from its argument, so the field's initial value is
 * replaced even when null is passed.
 */
package com.valtavo.code.bean;

import com.google.gson.annotations.SerializedName;
import com.valtavo.android.code.NoProguard;

public class PurchasePayInfo implements NoProguard {
	@SerializedName("return_url")
	private String mReturnUrl = "android8bff2iu68uif://n9vczk08spr60v6";

	@SerializedName("plan_id")
	private Integer mId;

	@SerializedName("parnter")
	private String parnter;


	@SerializedName("pay_type")
	private int payType;

	@SerializedName("plan_promo")
	private String plan_promo;


	@SerializedName("trial_promo_id")
	private int trialPromoId;

	public PurchasePayInfo(Integer mId, String mReturnUrl, String plan_promo, int payType, int trialPromoId) {
		this.mId = mId;
		this.mReturnUrl = mReturnUrl;
		this.plan_promo = plan_promo;
		this.payType = payType;
		this.trialPromoId = trialPromoId;
	}

	public String getParnter() {
		return parnter;
	}

	public int getPayType() {
		return payType;
	}

	public String getPlan_promo() {
		return plan_promo;
	}

	public int getTrialPromoId() {
		return trialPromoId;
	}

	public Integer getmId() {
		return mId;
	}

	public String getmReturnUrl() {
		return mReturnUrl;
	}


	public void setParnter(String parnter) {
		this.parnter = parnter;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setPlan_promo(String plan_promo) {
		this.plan_promo = plan_promo;
	}

	public void setTrialPromoId(int trialPromoId) {
		this.trialPromoId = trialPromoId;
	}

	public void setmId(Integer mId) {
		this.mId = mId;
	}

	public void setmReturnUrl(String mReturnUrl) {
		this.mReturnUrl = mReturnUrl;
	}
}
