/*
 * Supplies FaqInteractor by passing a FaqInteractorImpl from beanProvider to
 * DialogModule.provideRepository. create() wraps the constructor.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<app.ui.faq.FaqInteractor> {
  private final DialogModule module;

  /**
   * FaqInteractor is also the interactor type argument of the presenter bound in
   * DataSourceProvider.
   */
  private final Provider<app.ui.faq.FaqInteractorImpl> beanProvider;

  public RepositoryProvider(DialogModule module, Provider<app.ui.faq.FaqInteractorImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public app.ui.faq.FaqInteractor get() {
    return provideRepository(module, beanProvider.get());
  }

  public static RepositoryProvider create(DialogModule module,
                                          Provider<app.ui.faq.FaqInteractorImpl> beanProvider) {
    return new RepositoryProvider(module, beanProvider);
  }

  public static app.ui.faq.FaqInteractor provideRepository(DialogModule instance,
                                                           app.ui.faq.FaqInteractorImpl interactor) {
    // A null from provideRepository throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
