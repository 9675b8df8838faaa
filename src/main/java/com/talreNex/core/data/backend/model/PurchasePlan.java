/*
 * Serializable Gson model of a purchase plan with a nested list of trial promotion entries. Prices
 * arrive as Integer hundredths: getCurrentPrice and getOriPrice pass them through formatPrice to
 * get floats, while getPromoPrice returns its value raw. Several Java names differ from their
 * keys, such as content from name, title from no_name and recommend from hot. Only selected and
 * trialPromoType lack annotations.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * TrialPromoData also implements Serializable, since writing a plan writes every element of its
 * list.
 */
public class PurchasePlan implements Serializable {
    @SerializedName("name")
    private String content;
    @SerializedName("name_en")
    private String contentEn;
    /**
     * Boxed like most numeric fields here, so an absent key leaves null rather than 0; see
     * getCurrentPrice for what that means when it is read.
     */
    @SerializedName("cur_price")
    private Integer currentPrice;
    @SerializedName("id")
    private Integer id;
    @SerializedName("note")
    private String note;
    @SerializedName("note_en")
    private String noteEn;
    @SerializedName("ori_price")
    private Integer oriPrice;
    @SerializedName("plan_day")
    private Integer planDay;
    /**
     * Long rather than Integer, so values past Integer.MAX_VALUE still parse.
     */
    @SerializedName("plan_flow")
    private Long planFlow;
    @SerializedName("plan_type")
    private Integer planType;
    @SerializedName("promo_price")
    private Integer promoPrice;
    @SerializedName("hot")
    private Integer recommend;
    /**
     * Unannotated, so Gson fills it from a selected key if one exists; otherwise it stays false
     * until setSelected runs.
     */
    private boolean selected;
    @SerializedName("status")
    private Integer status;
    @SerializedName("no_name")
    private String title;
    @SerializedName("no_name_en")
    private String titleEn;
    @SerializedName("trial_promo_data")
    private List<TrialPromoData> trialPromoData;
    /**
     * The initializer runs in the implicit no-arg constructor that Gson uses, so -1 remains when
     * the JSON has no trialPromoType key.
     */
    private int trialPromoType = -1;

    public String getContent() {
        return content;
    }

    public String getContentEn() {
        return contentEn;
    }

    /**
     * Unboxes currentPrice into formatPrice(int), so a null value from a missing or null key
     * throws NullPointerException. A value of 1999 gives about 19.99.
     */
    public float getCurrentPrice() {
        return formatPrice(currentPrice);
    }

    public Integer getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getNoteEn() {
        return noteEn;
    }

    /**
     * Same conversion and null behaviour as getCurrentPrice, applied to oriPrice.
     */
    public float getOriPrice() {
        return formatPrice(oriPrice);
    }

    /**
     * Returns the boxed value, so callers that unbox planDay, planType, recommend or status get
     * NullPointerException when the key was missing.
     */
    public Integer getPlanDay() {
        return planDay;
    }

    public Long getPlanFlow() {
        return planFlow;
    }

    public Integer getPlanType() {
        return planType;
    }

    /**
     * Returns the stored Integer as is: not divided by 100, and possibly null.
     */
    public Integer getPromoPrice() {
        return promoPrice;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns the field itself, so changes made through the list show in this plan. Returns null
     * when the key was absent.
     */
    public List<TrialPromoData> getTrialPromoData() {
        return trialPromoData;
    }

    public int getTrialPromoType() {
        return trialPromoType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public void setCurrentPrice(Integer currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNoteEn(String noteEn) {
        this.noteEn = noteEn;
    }

    public void setOriPrice(Integer oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setPlanDay(Integer planDay) {
        this.planDay = planDay;
    }

    public void setPlanFlow(Long planFlow) {
        this.planFlow = planFlow;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setPromoPrice(Integer promoPrice) {
        this.promoPrice = promoPrice;
    }

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTrialPromoData(List<TrialPromoData> trialPromoData) {
        this.trialPromoData = trialPromoData;
    }

    /**
     * Replaces the -1 default; no check restricts the value.
     */
    public void setTrialPromoType(int trialPromoType) {
        this.trialPromoType = trialPromoType;
    }

    /**
     * Divides as floats, so 1999 becomes about 19.99 instead of the 19 that integer division would
     * give. Float rounding makes such results approximate.
     */
    private float formatPrice(int price) {
        return ((float) price) / ((float) 100);
    }

    /**
     * One trial promotion entry of a plan. It holds only wrapper types and strings, so any getter
     * may return null when its key is missing. Its two timestamp strings are returned unformatted.
     */
    public static class TrialPromoData implements Serializable {
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("id")
        private Integer id;
        @SerializedName("max_value")
        private Integer maxValue;
        @SerializedName("min_value")
        private Integer minValue;
        /**
         * A String, while PurchasePlan.id is an Integer, so comparing the two needs a conversion.
         */
        @SerializedName("plan_id")
        private String planId;
        @SerializedName("promo_type_code")
        private Integer promoTypeCode;
        @SerializedName("reward_type")
        private Integer rewardType;
        @SerializedName("status")
        private Integer status;
        @SerializedName("trial_promo_general_id")
        private Integer trialPromoGeneralId;
        @SerializedName("trial_type")
        private Integer trialType;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMaxValue() {
            return maxValue;
        }

        public Integer getMinValue() {
            return minValue;
        }

        public String getPlanId() {
            return planId;
        }

        public Integer getPromoTypeCode() {
            return promoTypeCode;
        }

        public Integer getRewardType() {
            return rewardType;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTrialPromoGeneralId() {
            return trialPromoGeneralId;
        }

        public Integer getTrialType() {
            return trialType;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMaxValue(Integer maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(Integer minValue) {
            this.minValue = minValue;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPromoTypeCode(Integer promoTypeCode) {
            this.promoTypeCode = promoTypeCode;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTrialPromoGeneralId(Integer trialPromoGeneralId) {
            this.trialPromoGeneralId = trialPromoGeneralId;
        }

        public void setTrialType(Integer trialType) {
            this.trialType = trialType;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
