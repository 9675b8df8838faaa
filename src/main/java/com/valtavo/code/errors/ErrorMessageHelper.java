/*
 * Maps numeric form-validation codes to string resources and writes the text into a TextView.
 * Codes 1 to 16 each map to one string, covering the email, password, mobile number, description
 * and code inputs, and any other code maps to 0.
 */
package com.valtavo.code.errors;

import android.widget.TextView;

import com.opennet.android.ihjet903572.R;

public class ErrorMessageHelper {
    
    /**
     * Example: errorCode 4 sets the empty-password message. An unknown code reaches setText as
     * resource id 0, so callers should pass only codes 1 to 16.
     */
    public static void setErrorText(TextView textView, int errorCode) {
        textView.setText(getErrorMessageRes(errorCode));
    }

    private static int getErrorMessageRes(int errorCode) {
        int idRes;
        switch (errorCode) {

            // Codes 1 to 3 cover the email field: empty, bad format and bad length.
            case 1:
                idRes = R.string.general_error_message_email_empty_error;
                break;
            case 2:
                idRes = R.string.general_error_message_email_invalid_format_error;
                break;
            case 3:
                idRes = R.string.general_error_message_email_invalid_length_error;
                break;
            // Codes 4 to 7 cover the password: empty, bad format, bad length and a confirmation
            // mismatch.
            case 4:
                idRes = R.string.general_error_message_password_empty_error;
                break;
            case 5:
                idRes = R.string.general_error_message_password_invalid_format_error;
                break;
            case 6:
                idRes = R.string.general_error_message_password_invalid_length_error;
                break;
            case 7:
                idRes = R.string.general_error_message_password_not_match_error;
                break;
            // Code 8 is the email-account-logged message, 9 and 10 cover the mobile number, and 11
            // the description.
            case 8:
                idRes = R.string.general_error_message_email_account_logged_error;
                break;
            case 9:
                idRes = R.string.general_error_message_mobile_no_error;
                break;
            case 10:
                idRes = R.string.general_error_message_mobile_no_invalid_format_error;
                break;
            case 11:
                idRes = R.string.general_error_message_desc_error;
                break;
            // Codes 12 to 15 map to input prompt texts rather than error messages, for the code
            // field and the three password fields.
            case 12:
                idRes = R.string.input_code_text;
                break;
            case 13:
                idRes = R.string.input_original_password_text;
                break;
            case 14:
                idRes = R.string.input_new_password_text;
                break;
            case 15:
                idRes = R.string.input_confirm_password_text;
                break;
            case 16:
                idRes = R.string.general_error_message_new_password_not_match_error;
                break;
            // 0 marks an unmapped code.
            default:
                idRes = 0;
                break;
        }
        return idRes;
    }
}
