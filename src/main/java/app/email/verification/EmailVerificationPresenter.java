/*
 * Presenter contract for the verification form: one entry point taking the email and two code
 * strings, which the implementation requires to match.
 */
package app.email.verification;

import com.talreNex.core.ui.base.MvpPresenter;

public interface EmailVerificationPresenter<V extends EmailVerificationView, I extends EmailVerificationInteractor> extends MvpPresenter<V, I>{

    void submitVerification(String email, String code, String verifyCode);

}
