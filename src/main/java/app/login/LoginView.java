/*
 * Callbacks the login presenter drives: loading, success, countdown ticks and the code-sent
 * confirmation.
 */
package app.login;

import com.talreNex.core.ui.base.MvpView;

public interface LoginView extends MvpView {
    void showLoading();

    void hideLoading();

    void showSuccess();

    void updateCountdown(long remainingSeconds, boolean finished);

    void showCodeSent(String message);
}
