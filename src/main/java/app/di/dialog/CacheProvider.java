/*
 * Turns a NetworkPresenterImpl into its NetworkPresenter interface binding for the c.b.a.network
 * types. get() pulls the implementation from impProvider and passes it through
 * DialogModule.provideModelPresenter.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheProvider implements Provider<c.b.a.network.NetworkPresenter<c.b.a.network.NetworkView, c.b.a.network.NetworkInteractor>> {
  private final DialogModule module;

  /**
   * Re-queried on every get(). Whether the same presenter comes back depends on how this upstream
   * provider is scoped.
   */
  private final Provider<c.b.a.network.NetworkPresenterImpl<c.b.a.network.NetworkView, c.b.a.network.NetworkInteractor>> impProvider;

  public CacheProvider(DialogModule module,
                       Provider<c.b.a.network.NetworkPresenterImpl<c.b.a.network.NetworkView, c.b.a.network.NetworkInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public c.b.a.network.NetworkPresenter<c.b.a.network.NetworkView, c.b.a.network.NetworkInteractor> get() {
    return provideCache(module, impProvider.get());
  }

  public static c.b.a.network.NetworkPresenter<c.b.a.network.NetworkView, c.b.a.network.NetworkInteractor> provideCache(
      DialogModule instance,
      c.b.a.network.NetworkPresenterImpl<c.b.a.network.NetworkView, c.b.a.network.NetworkInteractor> imp) {
    // The module call's result is returned, not the argument, and only after a non-null check that
    // throws with this message.
    return Preconditions.checkNotNull(instance.provideModelPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
