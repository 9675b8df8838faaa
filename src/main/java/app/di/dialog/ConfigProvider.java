/*
 * Binds the proxy list presenter interface. get() obtains a ProxyListPresenterImpl from
 * impProvider and routes it through DialogModule.provideControllerPresenter, returning the
 * module's result typed as ProxyListPresenter with the proxy list view and interactor.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigProvider implements Provider<app.ui.proxy.ProxyListPresenter<app.ui.proxy.ProxyListView, app.ui.proxy.ProxyListInteractor>> {
  private final DialogModule module;

  private final Provider<app.ui.proxy.ProxyListPresenterImpl<app.ui.proxy.ProxyListView, app.ui.proxy.ProxyListInteractor>> impProvider;

  public ConfigProvider(DialogModule module,
                        Provider<app.ui.proxy.ProxyListPresenterImpl<app.ui.proxy.ProxyListView, app.ui.proxy.ProxyListInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public app.ui.proxy.ProxyListPresenter<app.ui.proxy.ProxyListView, app.ui.proxy.ProxyListInteractor> get() {
    return provideConfig(module, impProvider.get());
  }

  public static app.ui.proxy.ProxyListPresenter<app.ui.proxy.ProxyListView, app.ui.proxy.ProxyListInteractor> provideConfig(
      DialogModule instance,
      app.ui.proxy.ProxyListPresenterImpl<app.ui.proxy.ProxyListView, app.ui.proxy.ProxyListInteractor> imp) {
    // The static form lets a component pass an already built implementation. A null from the
    // module throws with this message.
    return Preconditions.checkNotNull(instance.provideControllerPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
