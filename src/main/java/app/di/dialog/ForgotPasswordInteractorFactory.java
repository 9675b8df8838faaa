/*
 * Supplies a ForgotPasswordInteractor. create stores the module and a provider of
 * ForgotPasswordInteractorImpl, and each get draws one implementation from that provider and
 * routes it through the module to obtain the interface type.
 */
package app.di.dialog;

import app.forgotpassword.ForgotPasswordInteractor;
import app.forgotpassword.ForgotPasswordInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<ForgotPasswordInteractorImpl> provider;

  public ForgotPasswordInteractorFactory(DialogModule module,
      Provider<ForgotPasswordInteractorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ForgotPasswordInteractorFactory create(DialogModule module,
      Provider<ForgotPasswordInteractorImpl> provider) {
    return new ForgotPasswordInteractorFactory(module, provider);
  }

  /**
   * Holds the actual work so it can be called without an instance; a null from the module throws
   * instead of being returned.
   */
  public static ForgotPasswordInteractor provide(DialogModule instance,
      ForgotPasswordInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideForgotPasswordInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPasswordInteractor get() {
    return provide(module, provider.get());
  }
}
