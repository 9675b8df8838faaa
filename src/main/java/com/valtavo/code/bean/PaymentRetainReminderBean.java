/*
 * Holds one set of payment-reminder and promo-code values and carries them between Android
 * components as a Parcelable. Values come in through the setters or are rebuilt from a Parcel by
 * CREATOR, which calls the protected Parcel constructor. writeToParcel and that constructor must
 * handle the fields in the same order. Every getter returns its field unchanged except
 * getPromo_code_reminder_timer, which scales its value down.
 */
package com.valtavo.code.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentRetainReminderBean implements Parcelable {

    private String payment_reminder_cn;
    private String payment_reminder_en;
    private long payment_reminder_statue;
    private String payment_reminder_text;
    private long payment_reminder_time;
    private String promo_code_name;
    private long promo_code_reminder_counter;
    private long promo_code_reminder_timer;
    private long promo_code_reminder_type;
    private long retain_promo_percentage;

    public PaymentRetainReminderBean() {
    }

    public String getPayment_reminder_cn() {
        return payment_reminder_cn;
    }

    public String getPayment_reminder_en() {
        return payment_reminder_en;
    }

    public long getPayment_reminder_statue() {
        return payment_reminder_statue;
    }

    public String getPayment_reminder_text() {
        return payment_reminder_text;
    }

    public long getPayment_reminder_time() {
        return payment_reminder_time;
    }

    public String getPromo_code_name() {
        return promo_code_name;
    }

    public long getPromo_code_reminder_counter() {
        return promo_code_reminder_counter;
    }

    /**
     * Returns the stored value divided by 1000 with integer division, which truncates toward zero:
     * a stored 90500 gives 90 and a stored 999 gives 0. The setter and the Parcel path keep the
     * undivided value, so passing this result back into setPromo_code_reminder_timer stores a
     * value 1000 times smaller.
     */
    public long getPromo_code_reminder_timer() {
        return promo_code_reminder_timer / 1000;
    }

    public long getPromo_code_reminder_type() {
        return promo_code_reminder_type;
    }

    public long getRetain_promo_percentage() {
        return retain_promo_percentage;
    }

    public void setPayment_reminder_cn(String payment_reminder_cn) {
        this.payment_reminder_cn = payment_reminder_cn;
    }

    public void setPayment_reminder_en(String payment_reminder_en) {
        this.payment_reminder_en = payment_reminder_en;
    }

    public void setPayment_reminder_statue(long payment_reminder_statue) {
        this.payment_reminder_statue = payment_reminder_statue;
    }

    public void setPayment_reminder_text(String payment_reminder_text) {
        this.payment_reminder_text = payment_reminder_text;
    }

    public void setPayment_reminder_time(long payment_reminder_time) {
        this.payment_reminder_time = payment_reminder_time;
    }

    public void setPromo_code_name(String promo_code_name) {
        this.promo_code_name = promo_code_name;
    }

    public void setPromo_code_reminder_counter(long promo_code_reminder_counter) {
        this.promo_code_reminder_counter = promo_code_reminder_counter;
    }

    public void setPromo_code_reminder_timer(long promo_code_reminder_timer) {
        this.promo_code_reminder_timer = promo_code_reminder_timer;
    }

    public void setPromo_code_reminder_type(long promo_code_reminder_type) {
        this.promo_code_reminder_type = promo_code_reminder_type;
    }

    public void setRetain_promo_percentage(long retain_promo_percentage) {
        this.retain_promo_percentage = retain_promo_percentage;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcelable framework that the written contents include no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four Strings first and then the six longs, which is not declaration order. A
        // Parcel carries no field names, so the Parcel constructor must read in exactly this
        // sequence. Any reorder or new field has to change both places together, or values land in
        // the wrong fields.
        dest.writeString(this.payment_reminder_cn);
        dest.writeString(this.payment_reminder_en);
        dest.writeString(this.payment_reminder_text);
        dest.writeString(this.promo_code_name);
        dest.writeLong(this.payment_reminder_statue);
        dest.writeLong(this.payment_reminder_time);
        dest.writeLong(this.retain_promo_percentage);
        dest.writeLong(this.promo_code_reminder_type);
        dest.writeLong(this.promo_code_reminder_timer);
        dest.writeLong(this.promo_code_reminder_counter);
    }

    /**
     * Rebuilds an instance by reading fields in the order writeToParcel wrote them;
     * CREATOR.createFromParcel is the caller. A null String written by writeString comes back as
     * null.
     */
    protected PaymentRetainReminderBean(Parcel in) {
        this.payment_reminder_cn = in.readString();
        this.payment_reminder_en = in.readString();
        this.payment_reminder_text = in.readString();
        this.promo_code_name = in.readString();
        this.payment_reminder_statue = in.readLong();
        this.payment_reminder_time = in.readLong();
        this.retain_promo_percentage = in.readLong();
        this.promo_code_reminder_type = in.readLong();
        this.promo_code_reminder_timer = in.readLong();
        this.promo_code_reminder_counter = in.readLong();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the class.
     * newArray returns an array of the requested size filled with null.
     */
    public static final Parcelable.Creator<PaymentRetainReminderBean> CREATOR = new Parcelable.Creator<PaymentRetainReminderBean>() {
        @Override
        public PaymentRetainReminderBean createFromParcel(Parcel source) {
            return new PaymentRetainReminderBean(source);
        }

        @Override
        public PaymentRetainReminderBean[] newArray(int size) {
            return new PaymentRetainReminderBean[size];
        }
    };
}
