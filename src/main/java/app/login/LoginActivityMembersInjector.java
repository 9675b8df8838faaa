/*
 * Writes the injected presenter into BaseLoginActivity's package-private field from the same
 * package.
 */
package app.login;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector {
    public static void injectPresenter(BaseLoginActivity instance, LoginPresenterContract<LoginView, LoginInteractor> presenter) {
        instance.presenter = presenter;
    }
}
