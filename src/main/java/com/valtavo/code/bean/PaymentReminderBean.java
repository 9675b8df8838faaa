/*
 * Passes a promo code name through an Intent as a Parcelable. writeToParcel writes the single
 * string and the Parcel constructor reads it back, so any new field must be added to both methods
 * in the same order.
 */
package com.valtavo.code.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment reminder carrying a promo code, handed to the purchase screen as extra "reminder". */
public class PaymentReminderBean implements Parcelable {
    private String promo_code_name;

    public PaymentReminderBean() {
    }

    protected PaymentReminderBean(Parcel in) {
        // readString returns null when null was written, so a missing code comes back as null.
        promo_code_name = in.readString();
    }

    public String getPromo_code_name() {
        return promo_code_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promo_code_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentReminderBean> CREATOR = new Creator<PaymentReminderBean>() {
        @Override
        public PaymentReminderBean createFromParcel(Parcel in) {
            return new PaymentReminderBean(in);
        }

        @Override
        public PaymentReminderBean[] newArray(int size) {
            return new PaymentReminderBean[size];
        }
    };
}
