/*
 * Supplies an IUserDisableBaseDialogInteractor by taking a UserDisableBaseDialogInteractor from
 * the held provider and passing it to the module's provideUserDisableBaseDialogInteractor. The
 * create and get pair reaches the same module call and null check as the static provide.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDisableInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<UserDisableBaseDialogInteractor> provider;

  public UserDisableInteractorFactory(DialogModule module,
      Provider<UserDisableBaseDialogInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserDisableInteractorFactory create(DialogModule module,
      Provider<UserDisableBaseDialogInteractor> provider) {
    return new UserDisableInteractorFactory(module, provider);
  }

  public static IUserDisableBaseDialogInteractor provide(DialogModule instance,
      UserDisableBaseDialogInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideUserDisableBaseDialogInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Draws from the provider on each call, so repeated calls share an interactor only if that
   * provider does.
   */
  @Override
  public IUserDisableBaseDialogInteractor get() {
    return provide(module, provider.get());
  }
}
