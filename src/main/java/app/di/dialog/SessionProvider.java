/*
 * Binds TrialPromoInteractor. A TrialPromoInteractorImpl from beanProvider goes through
 * DialogModule.provideService, and the result is returned once checked for null.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProvider implements Provider<app.purchase.trial.TrialPromoInteractor> {
  private final DialogModule module;

  /**
   * TrialPromoInteractor is the interactor type argument of the presenter bound by
   * EmitterProvider.
   */
  private final Provider<app.purchase.trial.TrialPromoInteractorImpl> beanProvider;

  public SessionProvider(DialogModule module,
                         Provider<app.purchase.trial.TrialPromoInteractorImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public app.purchase.trial.TrialPromoInteractor get() {
    return provideSession(module, beanProvider.get());
  }

  public static SessionProvider create(DialogModule module,
                                       Provider<app.purchase.trial.TrialPromoInteractorImpl> beanProvider) {
    return new SessionProvider(module, beanProvider);
  }

  public static app.purchase.trial.TrialPromoInteractor provideSession(DialogModule instance,
                                                                       app.purchase.trial.TrialPromoInteractorImpl interactor) {
    // A null from provideService throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideService(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
