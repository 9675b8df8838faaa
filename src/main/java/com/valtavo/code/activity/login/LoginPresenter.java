/*
 * Turns the sign-in screen's input into backend calls. Required fields are checked first, with a
 * hint toast and no request when one is empty. Then the call goes through Replies, which runs it
 * in the background and splits the reply into success or failure. Every sign-in path shares signIn
 * and failed, so success always reports IGNORED and failure always toasts and hides the loading
 * state.
 */
package com.valtavo.code.activity.login;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.text.TextUtils;

import app.backend.AccountRemoteDataSource;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.util.AccountTypes;

import java.util.concurrent.Callable;

/**
 * Sign-in of the second-generation screens: an e-mail account by password or by a mailed code,
 * a phone number by its SMS code, and the codes themselves.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Serves the e-mail password sign-in, the code sign-in and the e-mail code request.
     */
    private final AccountRemoteDataSource accounts = new AccountRemoteDataSource();

    public void requestConfigStatus() {
        loadConfigStatus(status -> invokeView(view -> view.setConfigStatus(status)));
    }

    /** mode 1 (LoginActivity.PHONE_LOGIN_MODE): phone and SMS code as password; mode 2: e-mail and password. */
    public void login(int mode, String countryCode, String account, String password, String deviceId) {
        // Any mode other than PHONE_LOGIN_MODE takes the e-mail branch.
        if (mode == LoginActivity.PHONE_LOGIN_MODE) {
            // The || short-circuits, so only the first empty field is toasted. An empty phone
            // shows the phone hint, and the code is not checked.
            if (missing(account, R.string.txt_binding_phoneHint) || missing(password, R.string.txt_binding_phoneCodeHint)) {
                return;
            }
            // In the phone branch, password carries the SMS code. Replies.of turns a null reply
            // into code -1.
            signIn(() -> Replies.of(Andbackend.signIn(account, password, deviceId, countryCode)));
        } else {
            if (missing(account, R.string.txt_binding_emailHint) || missing(password, R.string.txt_binding_pwdHint)) {
                return;
            }
            signIn(() -> accounts.switchAccount(new LoginRequest(account, password)).blockingFirst());
        }
    }

    /** An e-mail account and the code mailed to it. */
    public void loginWithCode(String account, String countryCode, String code, String model, String deviceId) {
        if (missing(account, R.string.txt_binding_emailHint) || missing(code, R.string.txt_binding_phoneCodeHint)) {
            return;
        }
        // The mailed code goes into the LoginRequest's password slot.
        signIn(() -> accounts.switchAccountEmail(new LoginRequest(account, code)).blockingFirst());
    }

    public void sendSmsCode(String phone, String countryCode) {
        Replies.call(() -> Andbackend.getPhoneVerifyCode(countryCode, phone),
                reply -> invokeView(view -> view.onSmsCodeSent(reply.getMsg())), this::failed);
    }

    /** A code for signing in to an existing account. */
    public void sendEmailCode(String email) {
        // The flags (false, true) ask for a code for an existing account, the reverse of
        // BindingPresenter.requestEmailCode.
        Replies.call(() -> accounts.getEmailVerifyCode(new SendEmailVerificationCodeRequest(email, false, true)).blockingFirst(),
                reply -> invokeView(view -> view.onEmailCodeSent(reply.getMsg())), this::failed);
    }

    private void signIn(Callable<ReplyStatus> call) {
        // The view is given IGNORED on every success.
        Replies.call(call, reply -> invokeView(view -> view.onLoginSuccess(AccountTypes.IGNORED)), this::failed);
    }

    private void failed(ReplyStatus reply) {
        invokeView(view -> {
            Replies.toast(reply);
            // The loading state is hidden only after the toast, so the message is shown while the
            // screen returns to input.
            view.hideLoading();
        });
    }

    /**
     * Returns true and shows the hint when the text is null or empty, so callers can return right
     * away.
     */
    private boolean missing(String text, int hint) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(hint);
            return true;
        }
        return false;
    }
}
