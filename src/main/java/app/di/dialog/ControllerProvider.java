/*
 * Binds VersionInteractor. Each get() takes a VersionInteractorImpl from beanProvider and hands it
 * to DialogModule.provideFetcher, whose result is returned after a null check.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerProvider implements Provider<app.ui.version.VersionInteractor> {
  private final DialogModule module;

  /**
   * Must supply the concrete implementation type that the module method accepts; the interface
   * type would not compile there.
   */
  private final Provider<app.ui.version.VersionInteractorImpl> beanProvider;

  public ControllerProvider(DialogModule module,
                            Provider<app.ui.version.VersionInteractorImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public app.ui.version.VersionInteractor get() {
    return provideController(module, beanProvider.get());
  }

  public static ControllerProvider create(DialogModule module,
                                          Provider<app.ui.version.VersionInteractorImpl> beanProvider) {
    return new ControllerProvider(module, beanProvider);
  }

  public static app.ui.version.VersionInteractor provideController(DialogModule instance,
                                                                   app.ui.version.VersionInteractorImpl interactor) {
    // A null from provideFetcher is turned into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFetcher(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
