/*
 * Implements the sign-up contract by passing each request straight to one of two remote data
 * sources without changing it. Errors come from those sources, and threading is left to whoever
 * subscribes.
 */
package app.ui.signup;

import andbackend.ReplyStatus;

import app.preferences.PreferenceStore;
import app.backend.AccountRemoteDataSource;
import app.backend.AuthRemoteDataSource;

import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class SignUpInteractorImpl extends BaseInteractor implements SignUpInteractor {
    /**
     * Used only for the expiration lookup; account creation and verification codes go through
     * authService.
     */
    private final AccountRemoteDataSource userService;
    private final AuthRemoteDataSource authService;

    @Inject
    public SignUpInteractorImpl(PreferenceStore preferenceStore, AuthRemoteDataSource authService, AccountRemoteDataSource userService) {
        // The preference store goes to the base class; no method here reads it.
        super(preferenceStore);
        this.authService = authService;
        this.userService = userService;
    }

    @Override
    public Observable<ReplyStatus> signUp(SignUpRequest signUpRequest) {
        return authService.signUp(signUpRequest);
    }

    @Override
    public Observable<UserExpiration> getUserExpiration() {
        return userService.getUserExpiration();
    }

    @Override
    public Observable<ReplyStatus> sendVerificationCode(SendEmailVerificationCodeRequest request) {
        return authService.sendEmailVerificationCode(request);
    }
}
