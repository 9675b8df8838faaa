/*
 * Gson model of promotion settings: a code name, a countdown, a counter, a type, and a payment
 * reminder day and time, each read from the JSON key in its annotation. ReminderPromotion and
 * RenewPromotion extend it with their own fields.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class Promotion {
    @SerializedName("promo_code_name")
    private String code;
    @SerializedName("promo_code_reminder_timer")
    private int countdownTimer;
    @SerializedName("promo_code_reminder_counter")
    private int counter;
    @SerializedName("payment_reminder_day")
    private int paymentReminderDay;
    @SerializedName("payment_reminder_time")
    private int paymentReminderTime;
    @SerializedName("promo_code_reminder_type")
    private int type;

    public String getCode() {
        return code;
    }

    /**
     * Positive stored values are integer-divided by 1000, so 90500 gives 90 and 999 gives 0. Zero
     * and negative values are returned unchanged.
     */
    public int getCountdownTimer() {
        // Unit: s
        return countdownTimer > 0 ? countdownTimer / 1000 : countdownTimer;
    }

    public int getCounter() {
        return counter;
    }

    public int getPaymentReminderDay() {
        return paymentReminderDay;
    }

    public int getPaymentReminderTime() {
        return paymentReminderTime;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the raw value; the division happens only when it is read.
     */
    public void setCountdownTimer(int countdownTimer) {
        this.countdownTimer = countdownTimer;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setPaymentReminderDay(int paymentReminderDay) {
        this.paymentReminderDay = paymentReminderDay;
    }

    public void setPaymentReminderTime(int paymentReminderTime) {
        this.paymentReminderTime = paymentReminderTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
