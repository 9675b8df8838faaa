/*
 * Supplies an IUserGuideBaseDialogInteractor by drawing a UserGuideBaseDialogInteractor from the
 * held provider and passing it to the module's provideUserGuideBaseDialogInteractor. The static
 * provide does the module call and the null check, while get only supplies the stored module and a
 * value from the provider.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserGuideInteractorFactory implements Provider {
  private final DialogModule module;

  /**
   * Queried on every get; the factory itself caches nothing.
   */
  private final Provider<UserGuideBaseDialogInteractor> provider;

  public UserGuideInteractorFactory(DialogModule module,
      Provider<UserGuideBaseDialogInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserGuideInteractorFactory create(DialogModule module,
      Provider<UserGuideBaseDialogInteractor> provider) {
    return new UserGuideInteractorFactory(module, provider);
  }

  public static IUserGuideBaseDialogInteractor provide(DialogModule instance,
      UserGuideBaseDialogInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideUserGuideBaseDialogInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserGuideBaseDialogInteractor get() {
    return provide(module, provider.get());
  }
}
