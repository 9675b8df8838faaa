/*
 * Checks of the account forms. Each check answers 0 when the text passes, else the error code
 * the screens turn into a message (com.valtavo.code.errors.ErrorMessageHelper): 1-3 e-mail
 * empty/format/length, 4-6 password empty/format/length; validate answers the caller's own code
 * for an empty field.
 */
package com.talreNex.core.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationUtils {
    private static final int EMAIL_MAX_LENGTH = 64;
    private static final int PASSWORD_MIN_LENGTH = 6;
    private static final int PASSWORD_MAX_LENGTH = 20;

    public static int checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return 1;
        }
        if (email.length() > EMAIL_MAX_LENGTH) {
            return 3;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return 2;
        }
        return 0;
    }

    /** the password of an existing account: only required */
    public static int checkPassword(String password) {
        return TextUtils.isEmpty(password) ? 4 : 0;
    }

    /** a password being chosen: 6 to 20 printable ASCII characters without spaces */
    public static int checkNewPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return 4;
        }
        if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
            return 6;
        }
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c <= ' ' || c > '~') {
                return 5;
            }
        }
        return 0;
    }

    /** emptyCode when the field is empty, else 0 */
    public static int validate(String text, int emptyCode) {
        return TextUtils.isEmpty(text) ? emptyCode : 0;
    }
}
