package com.valtavo.code.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Patterns;

import com.talreNex.core.utils.DateUtils;
import com.talreNex.core.utils.FlagUtils;
import com.talreNex.core.utils.TrafficUtils;

import java.util.Locale;
import java.util.regex.Matcher;

/** Account data as the screens show and send it. */
public final class AccountUtils {

    /** Countries whose calling code a phone form starts with: country, calling code. */
    private static final String[][] CALLING_CODES = {
            {"CN", "86"}, {"HK", "852"}, {"MO", "853"}, {"TW", "886"}, {"SG", "65"}, {"MY", "60"},
            {"JP", "81"}, {"KR", "82"}, {"US", "1"}, {"CA", "1"}, {"GB", "44"}, {"AU", "61"}};

    private AccountUtils() {
    }

    /** A backend time, in epoch seconds. */
    public static String formatDate(long time) {
        return DateUtils.formatTimestamp(time);
    }

    public static String formatFlow(long bytes) {
        return TrafficUtils.formatBytes(bytes);
    }

    /** The flag of a line's location code, e.g. "hk". */
    public static int getLocationFlag(String location) {
        return FlagUtils.getCountryId(location);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The device's country as {name, calling code}, or an empty array when its code is not known. */
    public static String[] getDefaultCountry(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        for (String[] entry : CALLING_CODES) {
            if (entry[0].equals(locale.getCountry())) {
                return new String[] {new Locale("", entry[0]).getDisplayCountry(locale), entry[1]};
            }
        }
        return new String[0];
    }

    public static String[] getDefaultArea(Context context) {
        return getDefaultCountry(context);
    }

    /** The first web address in a text, or the text itself when it holds none. */
    public static String extractLink(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : text;
    }

    /** The text without control characters and surrounding blanks. */
    public static String sanitize(String text) {
        return text == null ? "" : text.replaceAll("\\p{Cntrl}", "").trim();
    }

    /** Saves the image to the gallery under the name; true when it was saved. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null) != null;
    }

    public static boolean saveImage(Context context, Bitmap bitmap) {
        return saveImageToGallery(context, bitmap, "share_" + System.currentTimeMillis() + ".jpg");
    }
}
