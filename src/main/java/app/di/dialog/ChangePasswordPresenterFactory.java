/*
 * Stateless helper that passes an already built ChangePasswordPresenterImpl through DialogModule
 * and returns it as the ChangePasswordPresenter interface, with the same view and interactor type
 * arguments.
 */
package app.di.dialog;

import c.b.a.changepassword.ChangePasswordInteractor;
import c.b.a.changepassword.ChangePasswordPresenter;
import c.b.a.changepassword.ChangePasswordPresenterImpl;
import c.b.a.changepassword.ChangePasswordView;

import dagger.internal.Preconditions;

public final class ChangePasswordPresenterFactory {
  public static ChangePasswordPresenter<ChangePasswordView, ChangePasswordInteractor> provide(
      DialogModule instance,
      ChangePasswordPresenterImpl<ChangePasswordView, ChangePasswordInteractor> presenter) {
    // Throws instead of returning null.
    return Preconditions.checkNotNull(instance.provideChangePasswordPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
