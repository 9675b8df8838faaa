/*
 * Gson model of trial promotion settings that extends BaseModel. Three getters scan
 * trialPromoGeneralList for the first entry whose code is 1, 2 or 3 and cache it in a matching
 * field. Two int flags read as booleans that are true only for 1.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;
import com.talreNex.core.data.backend.model.base.BaseModel;

import java.util.List;

public class TrialPromo extends BaseModel {
    @SerializedName("trial_vip_gift_enable")
    private int giftEnable;
    @SerializedName("trial_vip_mystery_gift_enable")
    private int mysteryGiftEnable;
    @SerializedName("trial_promo_mystery_pop_interval")
    private int mysteryInterval;
    @SerializedName("trial_promo_mystery_pop_max")
    private int mysteryPopMax;
    @SerializedName("trial_promo_general_data")
    private List<TrialPromoGeneral> trialPromoGeneralList;
    /**
     * Caches filled by the getters below. They start null and can also be filled by Gson if the
     * JSON carries keys with these exact names.
     */
    private TrialPromoGeneral trialPromoGeneralMystery;
    private TrialPromoGeneral trialPromoGeneralQuestionnaire;
    private TrialPromoGeneral trialPromoGeneralWelcome;

    public int getMysteryInterval() {
        return mysteryInterval;
    }

    public int getMysteryPopMax() {
        return mysteryPopMax;
    }

    public TrialPromoGeneral getTrialPromoGeneralMystery() {
        // A field is overwritten only on a match. With a null or empty list, or no entry of code
        // 2, the last cached value is returned, which is null before any match. The break keeps
        // the first match when several entries share the code.
        if (trialPromoGeneralList != null && trialPromoGeneralList.size() > 0) {
            for (TrialPromoGeneral t : trialPromoGeneralList) {
                if (t.getCode() == 2) {
                    trialPromoGeneralMystery = t;
                    break;
                }
            }
        }
        return trialPromoGeneralMystery;
    }

    public TrialPromoGeneral getTrialPromoGeneralQuestionnaire() {
        // Same scan and caching as the mystery getter, matching code 3.
        if (trialPromoGeneralList != null && trialPromoGeneralList.size() > 0) {
            for (TrialPromoGeneral t : trialPromoGeneralList) {
                if (t.getCode() == 3) {
                    trialPromoGeneralQuestionnaire = t;
                    break;
                }
            }
        }
        return trialPromoGeneralQuestionnaire;
    }

    public TrialPromoGeneral getTrialPromoGeneralWelcome() {
        // Same scan and caching, matching code 1.
        if (trialPromoGeneralList != null && trialPromoGeneralList.size() > 0) {
            for (TrialPromoGeneral t : trialPromoGeneralList) {
                if (t.getCode() == 1) {
                    trialPromoGeneralWelcome = t;
                    break;
                }
            }
        }
        return trialPromoGeneralWelcome;
    }

    public boolean isGiftEnable() {
        // Only exactly 1 is true; 0, 2 or a negative value all read as false.
        return giftEnable == 1;
    }

    public boolean isMysteryGiftEnable() {
        return mysteryGiftEnable == 1;
    }

    public void setGiftEnable(int giftEnable) {
        this.giftEnable = giftEnable;
    }

    public void setMysteryGiftEnable(int mysteryGiftEnable) {
        this.mysteryGiftEnable = mysteryGiftEnable;
    }

    public void setMysteryInterval(int mysteryInterval) {
        this.mysteryInterval = mysteryInterval;
    }

    public void setMysteryPopMax(int mysteryPopMax) {
        this.mysteryPopMax = mysteryPopMax;
    }
}
