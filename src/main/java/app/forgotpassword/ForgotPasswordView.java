/*
 * Callbacks the reset presenter uses for loading state and success.
 */
package app.forgotpassword;

import com.talreNex.core.ui.base.MvpView;

public interface ForgotPasswordView extends MvpView {
    void showLoading();

    void hideLoading();

    void showSuccess();
}
