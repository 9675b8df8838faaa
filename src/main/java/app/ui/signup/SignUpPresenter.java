/*
 * Sign-up presenter contract: the screen supplies stored credentials and a confirmation password,
 * and the presenter either requests a verification code or creates the account.
 */
package app.ui.signup;

import com.talreNex.core.ui.base.MvpPresenter;

public interface SignUpPresenter<V extends SignUpView, I extends SignUpInteractor> extends MvpPresenter<V, I> {

    void onViewInitialized();

    void signUp(String confirmPassword);

    void requestVerificationCode(String email,
                                 String password,
                                 String confirmPassword);

    void setCredentials(String email, String password);
}
