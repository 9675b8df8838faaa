/*
 * Binds DsInteractor by fetching a DsInteractorImpl from beanProvider and passing it to
 * DialogModule.provideLoader. create() is a constructor shortcut.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelProvider implements Provider<c.b.a.network.DsInteractor> {
  private final DialogModule module;

  private final Provider<c.b.a.network.DsInteractorImpl> beanProvider;

  public ChannelProvider(DialogModule module, Provider<c.b.a.network.DsInteractorImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public c.b.a.network.DsInteractor get() {
    // Each call obtains a value from beanProvider before the module runs; nothing is cached here.
    return provideChannel(module, beanProvider.get());
  }

  public static ChannelProvider create(DialogModule module,
                                       Provider<c.b.a.network.DsInteractorImpl> beanProvider) {
    return new ChannelProvider(module, beanProvider);
  }

  public static c.b.a.network.DsInteractor provideChannel(DialogModule instance,
                                                        c.b.a.network.DsInteractorImpl interactor) {
    // Throws NullPointerException with this message if provideLoader returns null.
    return Preconditions.checkNotNull(instance.provideLoader(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
