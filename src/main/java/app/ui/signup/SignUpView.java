/*
 * Callbacks the sign-up presenter drives: loading, readiness, completion and the verification
 * countdown.
 */
package app.ui.signup;

import com.talreNex.core.ui.base.MvpView;

public interface SignUpView extends MvpView {
    void showLoading();

    void hideLoading();

    void onViewInitialized();

    void onSignUpComplete();

    void updateCountdown(long seconds);

    void onCountdownFinished();
}
