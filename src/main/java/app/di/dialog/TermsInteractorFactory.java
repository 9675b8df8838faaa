/*
 * Supplies a TermsInteractor by requesting a TermsInteractorImpl from the stored provider and
 * handing it to the module's provideTermsInteractor, which returns the interface type.
 */
package app.di.dialog;

import app.terms.TermsInteractor;
import app.terms.TermsInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<TermsInteractorImpl> provider;

  public TermsInteractorFactory(DialogModule module, Provider<TermsInteractorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TermsInteractorFactory create(DialogModule module,
      Provider<TermsInteractorImpl> provider) {
    return new TermsInteractorFactory(module, provider);
  }

  /**
   * Callable without an instance; a null from the module throws with the message below rather than
   * being returned.
   */
  public static TermsInteractor provide(DialogModule instance,
      TermsInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideTermsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsInteractor get() {
    return provide(module, provider.get());
  }
}
