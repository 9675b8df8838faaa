/*
 * Drives sign-up. It stores the email and password handed over by the screen, validates a
 * confirmation password and sends the sign-up request. On a success code it loads the user's
 * expiration before reporting completion. A separate path sends an email verification code and
 * runs a 120-second countdown that the view shows each second. Backend calls run on the io
 * scheduler, deliver on the ui scheduler and are held in the shared CompositeDisposable.
 */
package app.ui.signup;

import andbackend.ReplyStatus;

import android.os.CountDownTimer;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.data.backend.model.request.SignUpRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.ValidationUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SignUpPresenterImpl<V extends SignUpView, I extends SignUpInteractor> extends BasePresenter<V, I> implements SignUpPresenter<V, I> {
    private final AppDataStore sessionManager;
    private String email;
    private String password;

    private CountDownTimer countDownTimer;
    /**
     * Seconds left to show; reset to 120 on each request and lowered once per tick.
     */
    private long countdownSeconds;

    @Inject
    public SignUpPresenterImpl(I signUpInteractor, SchedulerProvider schedulerProvider, AppDataStore sessionManager, CompositeDisposable compositeDisposable) {
        super(signUpInteractor, schedulerProvider, compositeDisposable);
        this.sessionManager = sessionManager;
    }

    @Override
    public void signUp(String password) {
        if (!isViewAttached()) {
            return;
        }
        if (!validatePassword(password)) {
            return;
        }
        getView().showLoading();
        // The request pairs the stored email and password with the newly entered password as its
        // third field; if setCredentials was never called, the first two are null.
        getCompositeDisposable().add(getInteractor().signUp(new SignUpRequest(this.email, this.password, password)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(reply -> {
            onSignUpResponse(reply);
        }, e -> {
            onSignUpError(e);
        }));
    }

    @Override
    public void requestVerificationCode(String email, String password, String confirmPassword) {
        if (!isViewAttached()) {
            return;
        }
        // The countdown starts before the request is sent and keeps running whether the send
        // succeeds or fails.
        startCountDownTimer();
        SendEmailVerificationCodeRequest request = new SendEmailVerificationCodeRequest(email, true, false);
        getCompositeDisposable().add(getInteractor().sendVerificationCode(request).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(reply -> {
            // Codes 0 and 3010 show nothing; any other code shows the reply's message, but only
            // while a view is attached.
            if (reply.getCode() != 0 && reply.getCode() != 3010 && isViewAttached()) {
                getView().onError(reply.getMsg());
            }
        }, e -> {
            onSendCodeError(e);
        }));
    }

    @Override
    public void setCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    private boolean validatePassword(String password) {
        // A nonzero result is passed to the view as an error code and stops the request; zero lets
        // it go on.
        int error = ValidationUtils.validate(password, 12);
        if (error != 0) {
            getView().onError(error);
            return false;
        }
        return true;
    }

    private void onSignUpResponse(ReplyStatus reply) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // Only code 0 leads on to the expiration fetch; loading is already hidden at this point,
        // so that fetch shows no indicator.
        if (reply.getCode() == 0) {
            fetchUserExpiration();
        } else {
            getView().onError(reply.getMsg());
        }
    }

    private void onSignUpError(Throwable e) {
        getView().onError(e.getMessage());
        getView().hideLoading();
    }

    private void onSendCodeError(Throwable e) {
        getView().onError(e.getMessage());
    }

    private void startCountDownTimer() {
        this.countdownSeconds = 120L;
        // A timer that already exists is started again instead of a second one being made;
        // onFinish clears the field, so the next request builds a fresh timer.
        if (this.countDownTimer == null) {
            this.countDownTimer = new CountDownTimer(120000L, 1000L) {
                @Override
                public void onTick(long l) {
                    // Each tick lowers the count by one, for example 120 to 119, and sends the new
                    // value to an attached view.
                    SignUpPresenterImpl.this.countdownSeconds--;
                    if (SignUpPresenterImpl.this.isViewAttached()) {
                        getView().updateCountdown(SignUpPresenterImpl.this.countdownSeconds);
                    }
                }

                @Override
                public void onFinish() {
                    if (SignUpPresenterImpl.this.isViewAttached()) {
                        getView().onCountdownFinished();
                    }
                    SignUpPresenterImpl.this.countDownTimer = null;
                }
            }.start();
        } else {
            this.countDownTimer.start();
        }
    }

    private void onUserExpirationLoaded(UserExpiration expiration) {
        // Completion is reported and the trial flag set to true whatever the loaded expiration
        // contains.
        getView().onSignUpComplete();
        sessionManager.setTrialExpired(true);
    }

    private void retryFetchExpiration(Throwable e) {
        // Any error starts the fetch again, so onSignUpComplete only follows a successful load.
        fetchUserExpiration();
    }

    private void fetchUserExpiration() {
        getCompositeDisposable().add(getInteractor().getUserExpiration().subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(expiration -> {
            onUserExpirationLoaded(expiration);
        }, e -> {
            retryFetchExpiration(e);
        }));
    }

    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) {
            return;
        }
        getView().onViewInitialized();
    }

    @Override
    public void onDetach() {
        // Cancelling and clearing the timer stops ticks once the view is gone and makes the next
        // countdown build a new timer.
        super.onDetach();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
