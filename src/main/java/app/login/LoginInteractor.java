/*
 * Declares the login screen's three backend calls: login, sign-up and sending an email
 * verification code. Each emits the server's reply status as an Observable.
 */
package app.login;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface LoginInteractor extends Interactor {
    Observable<ReplyStatus> login(LoginRequest request);

    Observable<ReplyStatus> signUp(LoginRequest request);

    Observable<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request);
}
