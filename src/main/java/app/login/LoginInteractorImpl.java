/*
 * Maps each login operation onto one call of the account remote data source and returns that
 * Observable unchanged. The preference store is only handed on to the base interactor.
 */
package app.login;

import andbackend.ReplyStatus;

import app.backend.AccountRemoteDataSource;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class LoginInteractorImpl extends BaseInteractor implements LoginInteractor {

    private final AccountRemoteDataSource loginService;

    @Inject
    public LoginInteractorImpl(PreferenceStore preferenceStore, AccountRemoteDataSource loginService) {
        super(preferenceStore);
        this.loginService = loginService;
    }

    @Override
    public Observable<ReplyStatus> login(LoginRequest request) {
        // Login uses switchAccountEmail while signUp uses switchAccount, so the two share a
        // request type but not a call.
        return loginService.switchAccountEmail(request);
    }

    @Override
    public Observable<ReplyStatus> signUp(LoginRequest request) {
        return loginService.switchAccount(request);
    }

    @Override
    public Observable<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request) {
        // Nothing is subscribed here; the presenter subscribes and picks the threads.
        return loginService.getEmailVerifyCode(request);
    }
}
