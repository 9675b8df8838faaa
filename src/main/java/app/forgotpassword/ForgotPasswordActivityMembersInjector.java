/*
 * Sets the presenter on a BaseForgotPasswordActivity; it can write that package-private field
 * because it is in the same package.
 */
package app.forgotpassword;

import dagger.MembersInjector;

public final class ForgotPasswordActivityMembersInjector {
    public static void injectPresenter(BaseForgotPasswordActivity instance, ForgotPasswordPresenterContract<ForgotPasswordView, ForgotPasswordInteractor> presenter) {
        instance.presenter = presenter;
    }
}
