/*
 * Supplies an IUserGuideCompleteBaseInteractor from DialogModule. The factory stores the module
 * and a provider of UserGuideCompleteBaseInteractor, and get pulls one interactor and passes both
 * to the static provide, which calls provideUserGuideCompleteBaseInteractor and rejects a null
 * result.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseInteractor;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserGuideCompleteInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<UserGuideCompleteBaseInteractor> provider;

  public UserGuideCompleteInteractorFactory(DialogModule module,
      Provider<UserGuideCompleteBaseInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserGuideCompleteInteractorFactory create(DialogModule module,
      Provider<UserGuideCompleteBaseInteractor> provider) {
    return new UserGuideCompleteInteractorFactory(module, provider);
  }

  /**
   * Can be used directly by callers that already hold the interactor; a null from the module
   * throws rather than reaching them.
   */
  public static IUserGuideCompleteBaseInteractor provide(DialogModule instance,
      UserGuideCompleteBaseInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideUserGuideCompleteBaseInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserGuideCompleteBaseInteractor get() {
    return provide(module, provider.get());
  }
}
