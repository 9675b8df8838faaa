/*
 * Supplies ProxyServiceContract through ServiceModule. A ProxyService from beanProvider is passed
 * to provideServiceInteractor, which returns that same object typed as the contract.
 */
package app.di.dialog;

import com.talreNex.core.service.proxy.ProxyService;
import com.talreNex.core.service.proxy.ProxyServiceContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceBindingProvider implements Provider<ProxyServiceContract> {
  private final ServiceModule module;

  private final Provider<ProxyService> beanProvider;

  public ServiceBindingProvider(ServiceModule module, Provider<ProxyService> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public ProxyServiceContract get() {
    return provideServiceBinding(module, beanProvider.get());
  }

  public static ProxyServiceContract provideServiceBinding(ServiceModule module,
                                                           ProxyService interactor) {
    // Because the module returns its argument, this check fails only if beanProvider yields null.
    return Preconditions.checkNotNull(module.provideServiceInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
