package com.valtavo.code.util;

/** Checks of phone numbers typed without the country code. */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** 5 to 15 digits (E.164 allows at most 15). */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.trim().matches("\\d{5,15}");
    }

    public static boolean isValidPhoneNumber(String phone) {
        return isValidPhone(phone);
    }
}
