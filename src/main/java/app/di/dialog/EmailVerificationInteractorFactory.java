/*
 * Supplies an EmailVerificationInteractor. The factory keeps the module and a provider of
 * EmailVerificationInteractorImpl, and on get it pulls one implementation and routes it through
 * the module's provideEmailVerificationInteractor, which yields the interface type.
 */
package app.di.dialog;

import app.email.verification.EmailVerificationInteractor;
import app.email.verification.EmailVerificationInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailVerificationInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<EmailVerificationInteractorImpl> provider;

  public EmailVerificationInteractorFactory(DialogModule module,
      Provider<EmailVerificationInteractorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EmailVerificationInteractorFactory create(DialogModule module,
      Provider<EmailVerificationInteractorImpl> provider) {
    return new EmailVerificationInteractorFactory(module, provider);
  }

  /**
   * Can be called without a factory instance when the caller already holds the implementation; the
   * module result is null-checked, and a null throws with the message below.
   */
  public static EmailVerificationInteractor provide(DialogModule instance,
      EmailVerificationInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideEmailVerificationInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmailVerificationInteractor get() {
    return provide(module, provider.get());
  }
}
