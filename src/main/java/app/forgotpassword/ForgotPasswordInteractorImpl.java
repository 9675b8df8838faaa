package app.forgotpassword;

import andbackend.ReplyStatus;

import app.backend.AuthRemoteDataSource;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class ForgotPasswordInteractorImpl extends BaseInteractor implements ForgotPasswordInteractor {

    private final AuthRemoteDataSource accountService;

    @Inject
    public ForgotPasswordInteractorImpl(PreferenceStore preferenceStore, AuthRemoteDataSource accountService) {
        super(preferenceStore);
        this.accountService = accountService;
    }

    @Override
    public e_2<ReplyStatus> forgotPassword(ForgotPasswordRequest request) {
        return accountService.forgotPassword(request);
    }
}
