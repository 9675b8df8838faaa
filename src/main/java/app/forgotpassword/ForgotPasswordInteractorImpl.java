/*
 * Handles reset requests by passing them straight to the authentication remote data source. The
 * preference store is only handed on to the base interactor.
 */
package app.forgotpassword;

import andbackend.ReplyStatus;

import app.backend.AuthRemoteDataSource;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ForgotPasswordInteractorImpl extends BaseInteractor implements ForgotPasswordInteractor {

    private final AuthRemoteDataSource accountService;

    @Inject
    public ForgotPasswordInteractorImpl(PreferenceStore preferenceStore, AuthRemoteDataSource accountService) {
        super(preferenceStore);
        this.accountService = accountService;
    }

    @Override
    public Observable<ReplyStatus> forgotPassword(ForgotPasswordRequest request) {
        // Nothing is subscribed, retried or mapped here; the presenter picks the threads and reads
        // the reply code.
        return accountService.forgotPassword(request);
    }
}
