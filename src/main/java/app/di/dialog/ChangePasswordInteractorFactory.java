/*
 * Produces a ChangePasswordInteractor by taking a ChangePasswordInteractorImpl from an injected
 * provider and passing it to the DialogModule method that returns the interface type. The static
 * provide method does the work, and get only feeds it the stored module and an implementation
 * requested from the provider.
 */
package app.di.dialog;

import c.b.a.changepassword.ChangePasswordInteractor;
import c.b.a.changepassword.ChangePasswordInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<ChangePasswordInteractorImpl> provider;

  public ChangePasswordInteractorFactory(DialogModule module,
      Provider<ChangePasswordInteractorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ChangePasswordInteractorFactory create(DialogModule module,
      Provider<ChangePasswordInteractorImpl> provider) {
    return new ChangePasswordInteractorFactory(module, provider);
  }

  public static ChangePasswordInteractor provide(DialogModule instance,
      ChangePasswordInteractorImpl interactor) {
    // A null from the module method throws a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideChangePasswordInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChangePasswordInteractor get() {
    return provide(module, provider.get());
  }
}
