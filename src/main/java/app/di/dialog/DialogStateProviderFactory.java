/*
 * Static helper that asks DialogModule to expose a LoginPresenter as its LoginPresenterContract
 * type, failing fast on a null result.
 */
package app.di.dialog;

import app.login.LoginInteractor;
import app.login.LoginPresenter;
import app.login.LoginPresenterContract;
import app.login.LoginView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogStateProviderFactory {
    public static LoginPresenterContract<LoginView, LoginInteractor> provideDialogState(DialogModule dialogModule, LoginPresenter<LoginView, LoginInteractor> loginPresenter) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNull(dialogModule.provideHolderPresenter(loginPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
