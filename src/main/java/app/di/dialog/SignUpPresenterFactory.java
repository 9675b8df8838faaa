/*
 * Static helper that routes a SignUpPresenterImpl through DialogModule and returns it as
 * SignUpPresenter over SignUpView and SignUpInteractor; a null result throws.
 */
package app.di.dialog;

import app.ui.signup.SignUpInteractor;
import app.ui.signup.SignUpPresenter;
import app.ui.signup.SignUpPresenterImpl;
import app.ui.signup.SignUpView;

import dagger.internal.Preconditions;

public final class SignUpPresenterFactory {
  public static SignUpPresenter<SignUpView, SignUpInteractor> provide(DialogModule instance,
      SignUpPresenterImpl<SignUpView, SignUpInteractor> presenter) {
    return Preconditions.checkNotNull(instance.provideSignUpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
