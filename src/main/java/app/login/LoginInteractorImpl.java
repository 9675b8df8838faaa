package app.login;

import andbackend.ReplyStatus;

import app.backend.AccountRemoteDataSource;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class LoginInteractorImpl extends BaseInteractor implements LoginInteractor {

    private final AccountRemoteDataSource loginService;

    @Inject
    public LoginInteractorImpl(PreferenceStore preferenceStore, AccountRemoteDataSource loginService) {
        super(preferenceStore);
        this.loginService = loginService;
    }

    @Override
    public e_2<ReplyStatus> login(LoginRequest request) {
        return loginService.switchAccountEmail(request);
    }

    @Override
    public e_2<ReplyStatus> signUp(LoginRequest request) {
        return loginService.switchAccount(request);
    }

    @Override
    public e_2<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request) {
        return loginService.getEmailVerifyCode(request);
    }
}
