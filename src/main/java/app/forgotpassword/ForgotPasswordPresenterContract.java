/*
 * Presenter contract for the reset screen: the view hands the typed address to
 * requestPasswordReset.
 */
package app.forgotpassword;

import com.talreNex.core.ui.base.MvpPresenter;

public interface ForgotPasswordPresenterContract<V extends ForgotPasswordView, I extends ForgotPasswordInteractor> extends MvpPresenter<V, I> {
    void requestPasswordReset(String email);
}
