/*
 * Stateless static step that turns an EmailVerificationPresenterImpl into the
 * EmailVerificationPresenter interface by way of DialogModule, keeping the view and interactor
 * type arguments.
 */
package app.di.dialog;

import app.email.verification.EmailVerificationInteractor;
import app.email.verification.EmailVerificationPresenter;
import app.email.verification.EmailVerificationPresenterImpl;
import app.email.verification.EmailVerificationView;

import dagger.internal.Preconditions;

public final class EmailVerificationPresenterFactory {
  public static EmailVerificationPresenter<EmailVerificationView, EmailVerificationInteractor> provide(
      DialogModule instance,
      EmailVerificationPresenterImpl<EmailVerificationView, EmailVerificationInteractor> presenter) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideEmailVerificationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
