/*
 * Supplies PaymentInteractor. Each get() takes a PaymentInteractorImpl from beanProvider and hands
 * it to DialogModule.provideManager, returning the result once it is known to be non-null.
 * create() only wraps the constructor.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransformerProvider implements Provider<app.purchase.payment.PaymentInteractor> {
  private final DialogModule module;

  /**
   * Concrete interactor source; this class holds no cached instance between calls.
   */
  private final Provider<app.purchase.payment.PaymentInteractorImpl> beanProvider;

  public TransformerProvider(DialogModule module,
                             Provider<app.purchase.payment.PaymentInteractorImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public app.purchase.payment.PaymentInteractor get() {
    return provideTransformer(module, beanProvider.get());
  }

  public static TransformerProvider create(DialogModule module,
                                           Provider<app.purchase.payment.PaymentInteractorImpl> beanProvider) {
    return new TransformerProvider(module, beanProvider);
  }

  public static app.purchase.payment.PaymentInteractor provideTransformer(DialogModule instance,
                                                                          app.purchase.payment.PaymentInteractorImpl interactor) {
    // A null from provideManager throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManager(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
