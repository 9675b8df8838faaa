/*
 * Supplies the MainModel binding: get() obtains a MainModelImpl from interactorProvider and passes
 * it through DialogModule.provideInteractor. If the result is null, it throws with the shown
 * message.
 */
package app.di.dialog;

import app.vpn.main.MainModel;
import app.ui.screen.main.MainModelImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModuleFactory implements Provider {
  private final DialogModule module;

  private final Provider<MainModelImpl> interactorProvider;

  public DialogModuleFactory(DialogModule module, Provider<MainModelImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static DialogModuleFactory create(DialogModule module,
      Provider<MainModelImpl> interactorProvider) {
    return new DialogModuleFactory(module, interactorProvider);
  }

  public static MainModel provideNonNullInteractor(DialogModule module, MainModelImpl interactor) {
    return Preconditions.checkNotNull(module.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * interactorProvider is queried on every call, so whether instances are shared depends on that
   * provider.
   */
  @Override
  public MainModel get() {
    return provideNonNullInteractor(module, interactorProvider.get());
  }
}
