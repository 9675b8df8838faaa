/*
 * Sets the activity's presenter field directly, so that field must stay visible within this
 * package.
 */
package app.ui.signup;

import dagger.MembersInjector;

public final class SignUpActivity_MembersInjector {
    public static void injectPresenter(
            SignUpActivity instance,
            SignUpPresenter<SignUpView, SignUpInteractor> presenter) {
        instance.presenter = presenter;
    }
}
