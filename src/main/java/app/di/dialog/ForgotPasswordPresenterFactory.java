/*
 * Stateless static step that hands a ForgotPasswordPresenter to DialogModule and returns it as
 * ForgotPasswordPresenterContract, with ForgotPasswordView and ForgotPasswordInteractor kept as
 * type arguments.
 */
package app.di.dialog;

import app.forgotpassword.ForgotPasswordInteractor;
import app.forgotpassword.ForgotPasswordPresenter;
import app.forgotpassword.ForgotPasswordPresenterContract;
import app.forgotpassword.ForgotPasswordView;

import dagger.internal.Preconditions;

public final class ForgotPasswordPresenterFactory {
  public static ForgotPasswordPresenterContract<ForgotPasswordView, ForgotPasswordInteractor> provide(
      DialogModule instance,
      ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordInteractor> presenter) {
    // A null from the module method throws rather than being returned.
    return Preconditions.checkNotNull(instance.provideForgotPasswordPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
