/*
 * Actions the login screen sends to its presenter: code requests, countdown refreshes, login and
 * sign-up.
 */
package app.login;

import com.talreNex.core.ui.base.MvpPresenter;

public interface LoginPresenterContract<V extends LoginView, I extends LoginInteractor> extends MvpPresenter<V, I> {
    void requestVerificationCode(String username);

    void refreshCountdown();

    void login(String username, String password);

    void signUp(String username, String password);
}
