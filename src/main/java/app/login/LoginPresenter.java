/*
 * Runs the email login, sign-up and verification-code flows. Each action checks that a view is
 * attached and validates its input. It then subscribes to the interactor on the io scheduler,
 * observes on the ui scheduler and adds the subscription to the shared CompositeDisposable. A code
 * request also starts a 120-second resend countdown kept in countdownSeconds, which
 * refreshCountdown reports to the view on demand. A successful login or sign-up clears the
 * trial-expired flag in the app data store.
 */
package app.login;

import andbackend.ReplyStatus;

import android.os.CountDownTimer;
import android.text.TextUtils;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.request.LoginRequest;
import com.talreNex.core.data.backend.model.request.SendEmailVerificationCodeRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.ValidationUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginPresenter<V extends LoginView, I extends LoginInteractor> extends BasePresenter<V, I> implements LoginPresenterContract<V, I> {

    /**
     * Created on the first code request and set back to null in onFinish, so the request after a
     * finished countdown builds a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Remaining seconds shown to the user; set to 120 on each code request and lowered by one on
     * every tick.
     */
    private long countdownSeconds;
    private final AppDataStore userSessionManager;

    @Inject
    public LoginPresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, AppDataStore userSessionManager) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.userSessionManager = userSessionManager;
    }

    // Also rejects the address of the account that is already signed in.
    private boolean validateUsername(String username) {
        int code = ValidationUtils.checkEmail(username);
        if (code != 0) {
            if (isViewAttached()) {
                getView().onError(code);
            }
            return false;
        } else if (this.userSessionManager.getUserProfile() == null) {
            return true;
        } else {
            if (TextUtils.equals(username, this.userSessionManager.getUserProfile().getUsername())) {
                if (isViewAttached()) {
                    getView().onError(8);
                }
                return false;
            }
            return true;
        }
    }

    private boolean validatePassword(String password) {
        int code = ValidationUtils.checkPassword(password);
        if (code != 0) {
            if (isViewAttached()) {
                getView().onError(code);
            }
            return false;
        }
        return true;
    }

    private boolean validateNewPassword(String password) {
        // Sign-up validates with checkNewPassword rather than checkPassword, which login uses.
        int code = ValidationUtils.checkNewPassword(password);
        if (code != 0) {
            if (isViewAttached()) {
                getView().onError(code);
            }
            return false;
        }
        return true;
    }

    @Override
    public void requestVerificationCode(String username) {
        if (!isViewAttached()) {
            return;
        }
        if (validateUsername(username)) {
            // The countdown starts before the request is sent and is not cancelled if the request
            // fails, so the resend wait applies either way.
            startCountDownTimer();
            getCompositeDisposable().add(getInteractor().sendVerificationCode(new SendEmailVerificationCodeRequest(username, false, true)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
                    status -> handleCodeResponse(status), e -> handleCodeError(e)));
        }
    }

    @Override
    public void refreshCountdown() {
        if (!isViewAttached()) {
            return;
        }
        // finished is true once the count is zero or below. Before any code request
        // countdownSeconds holds its default 0, so the view is told the countdown is finished.
        getView().updateCountdown(this.countdownSeconds, this.countdownSeconds <= 0);
    }

    @Override
    public void login(String username, String password) {
        if (!isViewAttached()) {
            return;
        }
        // && stops at the first failure, so only one error reaches the view; the password is not
        // checked when the address fails.
        if (validateUsername(username) && validatePassword(password)) {
            getView().showLoading();
            getCompositeDisposable().add(getInteractor().login(new LoginRequest(username, password)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
                    status -> handleLoginResponse(status), e -> handleLoginError(e)));
        }
    }

    @Override
    public void signUp(String username, String password) {
        if (!isViewAttached()) {
            return;
        }
        if (validateUsername(username) && validateNewPassword(password)) {
            getView().showLoading();
            getCompositeDisposable().add(getInteractor().signUp(new LoginRequest(username, password)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
                    status -> handleSignUpResponse(status), e -> handleSignUpError(e)));
        }
    }

    // 120-second resend countdown that ticks once a second.
    private void startCountDownTimer() {
        this.countdownSeconds = 120;
        // If a timer already exists, it is restarted with start() below instead of a second one
        // being built; the seconds counter was reset above either way.
        if (this.countDownTimer == null) {
            final long durationMillis = 120000;
            this.countDownTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onFinish() {
                    if (LoginPresenter.this.isViewAttached()) {
                        LoginPresenter.this.getView().updateCountdown(LoginPresenter.this.countdownSeconds, true);
                    }
                    LoginPresenter.this.countDownTimer = null;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Counts down by one per tick instead of reading millisUntilFinished, so the
                    // shown value depends on how many ticks fire. Ticks keep lowering the count
                    // while no view is attached; only the update is skipped.
                    LoginPresenter.this.countdownSeconds = LoginPresenter.this.countdownSeconds - 1;
                    if (LoginPresenter.this.isViewAttached()) {
                        LoginPresenter.this.getView().updateCountdown(LoginPresenter.this.countdownSeconds, false);
                    }
                }
            }.start();
            return;
        }
        this.countDownTimer.start();
    }

    private void handleCodeResponse(ReplyStatus status) {
        if (!isViewAttached()) {
            return;
        }
        // Code 0 means the code was sent, and the server's message is shown as confirmation;
        // otherwise that message is shown as an error.
        if (status.getCode() == 0) {
            getView().showCodeSent(status.getMsg());
        } else {
            getView().onError(status.getMsg());
        }
    }

    private void handleCodeError(Throwable error) {
        getView().onError(error.getMessage());
        getView().hideLoading();
    }

    private void handleLoginResponse(ReplyStatus status) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        if (status.getCode() == 0) {
            // The trial-expired flag is cleared before showSuccess, so the store is already
            // updated when the view reacts.
            this.userSessionManager.setTrialExpired(false);
            getView().showSuccess();
            return;
        }
        getView().onError(status.getMsg());
    }

    private void handleLoginError(Throwable error) {
        getView().onError(error.getMessage());
        getView().hideLoading();
    }

    private void handleSignUpResponse(ReplyStatus status) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        if (status.getCode() == 0) {
            this.userSessionManager.setTrialExpired(false);
            getView().showSuccess();
            return;
        }
        getView().onError(status.getMsg());
    }

    private void handleSignUpError(Throwable error) {
        getView().onError(error.getMessage());
        getView().hideLoading();
    }
}
