package app.login;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface LoginInteractor extends Interactor {
    e_2<ReplyStatus> login(LoginRequest request);

    e_2<ReplyStatus> signUp(LoginRequest request);

    e_2<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request);
}
