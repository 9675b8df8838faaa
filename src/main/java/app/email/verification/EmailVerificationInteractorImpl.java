package app.email.verification;

import andbackend.ReplyStatus;

import app.backend.AuthRemoteDataSource;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class EmailVerificationInteractorImpl extends BaseInteractor implements EmailVerificationInteractor {

    private final AuthRemoteDataSource verificationRepository;

    @Inject
    public EmailVerificationInteractorImpl(PreferenceStore preferencesHelper, AuthRemoteDataSource repository) {
        super(preferencesHelper);
        this.verificationRepository = repository;
    }

    @Override
    public e_2<ReplyStatus> requestVerificationCode(SendEmailVerificationCodeRequest request) {
        return verificationRepository.sendEmailVerificationCode(request);
    }

}
