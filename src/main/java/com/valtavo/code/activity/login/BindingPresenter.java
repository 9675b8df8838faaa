/*
 * Binds a phone number or an e-mail to the account through the shared Replies helper, which runs
 * each call in the background and sorts its reply. A request for a code ends in onCodeSent, tagged
 * phone or e-mail, or in onError. A bind always ends in onBindResult with KEEP_CURRENT, whatever
 * the outcome.
 */
package com.valtavo.code.activity.login;

import andbackend.Andbackend;
import andbackend.ReplyStatus;

import android.os.Build;

import app.backend.AuthRemoteDataSource;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.util.AccountTypes;

import java.util.concurrent.Callable;

/** Binds a phone number (with its SMS code) or an e-mail (with a password and the mailed code). */
public class BindingPresenter extends BasePresenter<BindingView> {

    /**
     * The e-mail code and the e-mail sign-up go through this data source, while the phone calls go
     * to Andbackend directly.
     */
    private final AuthRemoteDataSource auth = new AuthRemoteDataSource();

    public void requestPhoneCode(String phone, String countryCode) {
        // Andbackend takes the country code before the phone, which is the reverse of this
        // method's parameter order.
        Replies.call(() -> Andbackend.getPhoneVerifyCode(countryCode, phone),
                reply -> invokeView(view -> view.onCodeSent(BindingActivity.TYPE_PHONE, reply.getMsg())),
                this::failed);
    }

    /** A code for an e-mail no account uses yet. */
    public void requestEmailCode(String email) {
        // The two flags are the reverse of those in LoginPresenter.sendEmailCode, which asks for a
        // code for an existing account.
        Replies.call(() -> auth.sendEmailVerificationCode(new SendEmailVerificationCodeRequest(email, true, false)).blockingFirst(),
                reply -> invokeView(view -> view.onCodeSent(BindingActivity.TYPE_EMAIL, reply.getMsg())),
                this::failed);
    }

    public void bindPhone(String countryCode, String phone, String code, String refCode) {
        bind(() -> Andbackend.signUpPhoneUser(phone, code, "", countryCode, Build.MODEL, refCode));
    }

    public void bindEmail(String email, String password, String passwordAgain, String refCode, String code) {
        // The passwords are compared on the calling thread before anything is sent, so a mismatch
        // never reaches the backend. password must not be null.
        if (!password.equals(passwordAgain)) {
            ToastUtils.show(R.string.password_mismatch);
            invokeView(view -> view.onBindResult(false, AccountTypes.KEEP_CURRENT));
            return;
        }
        bind(() -> auth.signUp(new SignUpRequest(email, password, code)).blockingFirst());
    }

    private void bind(Callable<ReplyStatus> call) {
        // On success and on failure alike the view gets KEEP_CURRENT; only the boolean tells the
        // two apart.
        Replies.call(call, reply -> invokeView(view -> view.onBindResult(true, AccountTypes.KEEP_CURRENT)), reply ->
                invokeView(view -> {
                    Replies.toast(reply);
                    view.onBindResult(false, AccountTypes.KEEP_CURRENT);
                }));
    }

    private void failed(ReplyStatus reply) {
        invokeView(view -> {
            Replies.toast(reply);
            // The long reply code is narrowed to int. A missing reply arrives here as -1.
            view.onError((int) reply.getCode());
        });
    }
}
