/*
 * Supplies NetworkInteractor by taking a NetworkInteractorImpl from beanProvider and passing it
 * through DialogModule.provideModel. create() only wraps the constructor, and no instance is
 * cached between get() calls.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionProvider implements Provider<c.b.a.network.NetworkInteractor> {
  private final DialogModule module;

  private final Provider<c.b.a.network.NetworkInteractorImpl> beanProvider;

  public ConnectionProvider(DialogModule module,
                            Provider<c.b.a.network.NetworkInteractorImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public c.b.a.network.NetworkInteractor get() {
    return provideConnection(module, beanProvider.get());
  }

  public static ConnectionProvider create(DialogModule module,
                                          Provider<c.b.a.network.NetworkInteractorImpl> beanProvider) {
    return new ConnectionProvider(module, beanProvider);
  }

  public static c.b.a.network.NetworkInteractor provideConnection(DialogModule instance,
                                                                 c.b.a.network.NetworkInteractorImpl interactor) {
    // The return value of provideModel is what gets injected; a null there throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
