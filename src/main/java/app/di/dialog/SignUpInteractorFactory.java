/*
 * Supplies a SignUpInteractor by drawing a SignUpInteractorImpl from the held provider and passing
 * it through the module's provideSignUpInteractor. The get path and the static provide path end in
 * the same null check.
 */
package app.di.dialog;

import app.ui.signup.SignUpInteractor;
import app.ui.signup.SignUpInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<SignUpInteractorImpl> provider;

  public SignUpInteractorFactory(DialogModule module, Provider<SignUpInteractorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SignUpInteractorFactory create(DialogModule module,
      Provider<SignUpInteractorImpl> provider) {
    return new SignUpInteractorFactory(module, provider);
  }

  public static SignUpInteractor provide(DialogModule instance, SignUpInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideSignUpInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider is consulted on every call, and the factory keeps no instance of its own.
   */
  @Override
  public SignUpInteractor get() {
    return provide(module, provider.get());
  }
}
