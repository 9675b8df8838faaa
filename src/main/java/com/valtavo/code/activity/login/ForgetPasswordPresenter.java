package com.valtavo.code.activity.login;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.text.TextUtils;

import app.backend.AuthRemoteDataSource;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.android.code.mvp.BasePresenter;

/**
 * Resets a forgotten password: by phone with its SMS code and a new password, or by e-mail, where
 * the backend mails a new password to the address.
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    private final AuthRemoteDataSource auth = new AuthRemoteDataSource();

    public void sendSmsCode(String phone, String countryCode) {
        Replies.call(() -> Andbackend.getPhoneVerifyCode(countryCode, phone),
                reply -> invokeView(view -> view.showCodeSent(reply.getMsg())), this::failed);
    }

    public void resetPasswordByPhone(String countryCode, String phone, String code, String password) {
        Replies.call(() -> Andbackend.forgetPasswordPhone(countryCode, phone, code, password), this::done, this::failed);
    }

    /** The screen passes "" as the second argument; the backend mails a new password. */
    public void resetPasswordByEmail(String email, String unused) {
        Replies.call(() -> auth.forgotPassword(new ForgotPasswordRequest(email)).blockingFirst(), this::done, this::failed);
    }

    private void done(ReplyStatus reply) {
        invokeView(view -> {
            if (!TextUtils.isEmpty(reply.getMsg())) {
                ToastUtils.show(reply.getMsg());
            }
            view.navigateToMain();
        });
    }

    private void failed(ReplyStatus reply) {
        invokeView(view -> Replies.toast(reply));
    }
}
