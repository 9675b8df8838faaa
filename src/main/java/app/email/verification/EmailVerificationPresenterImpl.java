/*
 * Validates the verification form and, when every check passes, sends a code request off the UI
 * thread and reports the reply to the view. Checks run in a fixed order and stop at the first
 * failure, which is shown through onError. The request subscription is held in the shared
 * CompositeDisposable, and its result arrives on the UI scheduler.
 */
package app.email.verification;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.ValidationUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EmailVerificationPresenterImpl<V extends EmailVerificationView, I extends EmailVerificationInteractor> extends BasePresenter<V, I> implements EmailVerificationPresenter<V,I>{

    @Inject
    public EmailVerificationPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    /**
     * Any nonzero code from ValidationUtils.checkEmail counts as an error and goes to the view
     * unchanged; 0 means valid. This is reached only after submitVerification has confirmed that a
     * view is attached.
     */
    private boolean validateEmail(String email) {
        int emailError = ValidationUtils.checkEmail(email);
        if (emailError != 0) {
            getView().onError(emailError);
            return false;
        }
        return true;
    }
    /**
     * Follows the same rule as validateEmail but with a limit given by the caller; what the limit
     * bounds is decided by ValidationUtils.validate.
     */
    private boolean validateLength(String string, int maxLength) {
        int error = ValidationUtils.validate(string, maxLength);
        if (error != 0) {
            if (isViewAttached()) {
                getView().onError(error);
            }
            return false;
        }
        return true;
    }

    /**
     * Requires an exact, case-sensitive match; for example, "12ab" against "12AB" fails with error
     * code 7.
     */
    private boolean validateConfirmation(String code, String confirmation) {
        if (!code.equals(confirmation)) {
            getView().onError(7);
            return false;
        }
        return true;
    }

    private void handleVerificationReply(final String email, final String codeText, final ReplyStatus reply) {
        if (!isViewAttached()) return;
        // Loading is hidden before branching, so it ends whichever way the reply goes.
        getView().hideLoading();

        // reply code 3010 is treated the same as success
        if (reply.getCode() == 0) {
            getView().showVerificationSuccess(email, codeText);
        } else if(reply.getCode() == 3010L) {
            getView().showVerificationSuccess(email, codeText);
        } else {
            // Any other code shows the backend's message text instead of a numeric error.
            getView().onError(reply.getMsg());
        }
    }

    private void handleError(Throwable throwable) {
        getView().hideLoading();
        getView().onError(throwable.getMessage());
    }

    @Override
    public void submitVerification(final String email, String codeText, String verifyCode) {
        if (!isViewAttached()) return;

        // The && chain short-circuits. For example, a bad email stops at validateEmail, so only
        // that one error reaches the view and no request is sent. The code is checked with limit 4
        // and the repeated code with limit 15 before the two are compared.
        if (validateEmail(email)
                && validateLength(codeText, 4)
                && validateLength(verifyCode, 15)
                && validateConfirmation(codeText, verifyCode)) {

            getView().showLoading();
            // The subscription is added to the composite so it is disposed with the presenter's
            // other work when the composite is cleared; both callbacks run on the UI scheduler.
            getCompositeDisposable().add(getInteractor().requestVerificationCode(new SendEmailVerificationCodeRequest(email, true, false))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(reply-> handleVerificationReply(email, codeText, reply),
                            error-> handleError(error))
            );
        }
    }
}
