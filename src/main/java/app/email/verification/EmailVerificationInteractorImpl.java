/*
 * Interactor for email verification. It keeps the preference store through its base class and
 * passes code requests straight to the auth remote data source.
 */
package app.email.verification;

import andbackend.ReplyStatus;

import app.backend.AuthRemoteDataSource;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class EmailVerificationInteractorImpl extends BaseInteractor implements EmailVerificationInteractor {

    private final AuthRemoteDataSource verificationRepository;

    @Inject
    public EmailVerificationInteractorImpl(PreferenceStore preferencesHelper, AuthRemoteDataSource repository) {
        super(preferencesHelper);
        this.verificationRepository = repository;
    }

    @Override
    public Observable<ReplyStatus> requestVerificationCode(SendEmailVerificationCodeRequest request) {
        // Returns the data source's Observable unchanged; the presenter chooses the threading with
        // subscribeOn and observeOn, not this method.
        return verificationRepository.sendEmailVerificationCode(request);
    }

}
