/*
 * Callbacks the verification presenter drives: loading on and off, and success carrying the
 * submitted email and code.
 */
package app.email.verification;

import com.talreNex.core.ui.base.MvpView;

public interface EmailVerificationView extends MvpView {

    void showVerificationSuccess(String email, String codeText);

    void showLoading();

    void hideLoading();
}
