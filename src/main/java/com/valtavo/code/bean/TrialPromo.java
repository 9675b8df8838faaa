package com.valtavo.code.bean;

import com.talreNex.core.data.backend.model.PurchasePlan;

/** A plan's trial promotion ("trial_promo_data"): the same record the first-generation plans carry. */
public class TrialPromo extends PurchasePlan.TrialPromoData {
}
