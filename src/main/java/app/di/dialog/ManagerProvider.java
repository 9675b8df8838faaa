/*
 * Binds ProxyListInteractor by passing a ProxyDataSourceImpl from beanProvider to
 * DialogModule.provideController. create() is a constructor shortcut.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerProvider implements Provider<app.ui.proxy.ProxyListInteractor> {
  private final DialogModule module;

  /**
   * Supplies the concrete data source. The module method returns it typed as ProxyListInteractor,
   * so the upstream type must match its parameter.
   */
  private final Provider<app.ui.proxy.ProxyDataSourceImpl> beanProvider;

  public ManagerProvider(DialogModule module,
                         Provider<app.ui.proxy.ProxyDataSourceImpl> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public app.ui.proxy.ProxyListInteractor get() {
    return provideManager(module, beanProvider.get());
  }

  public static ManagerProvider create(DialogModule module,
                                       Provider<app.ui.proxy.ProxyDataSourceImpl> beanProvider) {
    return new ManagerProvider(module, beanProvider);
  }

  public static app.ui.proxy.ProxyListInteractor provideManager(DialogModule instance,
                                                                app.ui.proxy.ProxyDataSourceImpl controller) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideController(controller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
