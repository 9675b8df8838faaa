/*
 * Drives the password reset flow. requestPasswordReset validates the address, shows loading, and
 * subscribes to the interactor's request on the io scheduler, with results delivered on the ui
 * scheduler. The subscription is added to the shared CompositeDisposable. Each callback checks
 * that a view is still attached before touching it.
 */
package app.forgotpassword;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.ForgotPasswordRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.ValidationUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ForgotPasswordPresenter<V extends ForgotPasswordView, I extends ForgotPasswordInteractor> extends BasePresenter<V, I> implements ForgotPasswordPresenterContract<V, I> {

    @Inject
    public ForgotPasswordPresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    private boolean isEmailValid(String email) {
        // A non-zero code from checkEmail marks the address as invalid and is passed to the view
        // unchanged.
        int code = ValidationUtils.checkEmail(email);
        if (code != 0) {
            if (isViewAttached()) {
                getView().onError(code);
            }
            return false;
        }
        return true;
    }

    @Override
    public void requestPasswordReset(String email) {
        if (!isViewAttached()) {
            return;
        }
        if (isEmailValid(email)) {
            // Loading is shown only after validation passes, so an invalid address never leaves
            // the spinner up.
            getView().showLoading();
            getCompositeDisposable().add(getInteractor().forgotPassword(new ForgotPasswordRequest(email)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
                    status -> onResetResponse(status), e -> handleResetError(e)));
        }
    }

    private void onResetResponse(ReplyStatus status) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // Code 0 in the reply means success; any other code shows the reply's message as an error.
        if (status.getCode() == 0) {
            getView().showSuccess();
        } else {
            getView().onError(status.getMsg());
        }
    }

    private void handleResetError(Throwable error) {
        if (!isViewAttached()) {
            return;
        }
        getView().onError(error.getMessage());
        getView().hideLoading();
    }
}
