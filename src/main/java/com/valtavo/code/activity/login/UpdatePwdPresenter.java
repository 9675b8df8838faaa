/*
 * Validates the old, new and repeated passwords in that order and stops at the first failure with
 * a toast. Only input that passes every check is sent as a password change. Success shows a toast
 * and closes the screen; failure shows the backend's message or the network error.
 */
package com.valtavo.code.activity.login;

import app.backend.AccountRemoteDataSource;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.utils.ValidationUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.android.code.mvp.BasePresenter;

/** Changes the password of the signed-in account, with the checks of c.b.a.changepassword. */
public class UpdatePwdPresenter extends BasePresenter<UpdatePwdView> {

    private final AccountRemoteDataSource accounts = new AccountRemoteDataSource();

    public void updatePwd(String oldPassword, String newPassword, String again) {
        // A result of 0 means the value passed. Any other result is a string resource to show.
        int error = ValidationUtils.validate(oldPassword, R.string.input_original_password_text);
        if (error == 0) {
            error = ValidationUtils.validate(newPassword, R.string.input_new_password_text);
        }
        // Each later check runs only while no error has been found, so only the first failing
        // field is reported. For example, a valid old password with an empty new one reports the
        // new-password error and skips the rest.
        if (error == 0) {
            error = ValidationUtils.validate(again, R.string.input_confirm_password_text);
        }
        // The match is compared only after all three fields pass, so an empty repeat reports its
        // own error, not a mismatch.
        if (error == 0 && !newPassword.equals(again)) {
            error = R.string.general_error_message_new_password_not_match_error;
        }
        if (error != 0) {
            ToastUtils.show(error);
            return;
        }
        Replies.call(() -> accounts.changePassword(new ChangePasswordRequest(oldPassword, newPassword)).blockingFirst(),
                reply -> invokeView(view -> {
                    ToastUtils.show(R.string.change_password_success);
                    view.close();
                }),
                reply -> invokeView(view -> Replies.toast(reply)));
    }
}
