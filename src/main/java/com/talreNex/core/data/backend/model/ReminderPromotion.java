/*
 * Promotion subtype that Gson fills with the inherited fields plus two reminder texts, a
 * percentage and a status, each from its annotated key.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class ReminderPromotion extends Promotion {
    @SerializedName("payment_reminder_cn")
    private String content;
    @SerializedName("payment_reminder_en")
    private String contentEn;
    @SerializedName("retain_promo_percentage")
    private int percentage;
    @SerializedName("payment_reminder_statue")
    private int status;
}
