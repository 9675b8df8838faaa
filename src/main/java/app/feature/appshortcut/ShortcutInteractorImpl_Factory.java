/*
 * Dagger-style factory that builds ShortcutInteractorImpl from four providers. get() constructs
 * the instance through newInstance using the preference store, proxy service and event bus. It
 * then passes the instance and the fourth provider's value to InteractorInjector before returning
 * it. create is the static entry point that wraps the providers.
 */
package app.feature.appshortcut;

import app.backend.ProxyService;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class ShortcutInteractorImpl_Factory implements Provider {
  @Override
  public ShortcutInteractorImpl get() {
    // Each call asks every provider for a fresh value, so whether instances are shared depends on
    // how those providers are scoped.
    ShortcutInteractorImpl instance =
        newInstance(
            baseProvider.get(),
            accountServiceProvider.get(),
            proxyStoreProvider.get());
    // Member injection runs after construction, so anything it sets is not yet available inside
    // the constructor.
    InteractorInjector.inject(instance, preferencesProvider.get());
    return instance;
  }

  public static ShortcutInteractorImpl_Factory create(
      javax.inject.Provider<PreferenceStore> baseProvider,
      javax.inject.Provider<ProxyService> accountServiceProvider,
      javax.inject.Provider<EventBus> proxyStoreProvider,
      javax.inject.Provider<EventBus> preferencesProvider) {
    return new ShortcutInteractorImpl_Factory(
        baseProvider,
        accountServiceProvider,
        proxyStoreProvider,
        preferencesProvider);
  }

  public static ShortcutInteractorImpl newInstance(
      PreferenceStore base,
      ProxyService accountService,
      EventBus proxyStore) {
    return new ShortcutInteractorImpl(base, accountService, proxyStore);
  }

  private final Provider<PreferenceStore> baseProvider;

  private final Provider<ProxyService> accountServiceProvider;

  private final Provider<EventBus> proxyStoreProvider;

  private final Provider<EventBus> preferencesProvider;

  public ShortcutInteractorImpl_Factory(
      Provider<PreferenceStore> baseProvider,
      Provider<ProxyService> accountServiceProvider,
      Provider<EventBus> proxyStoreProvider,
      Provider<EventBus> preferencesProvider) {
    this.baseProvider = baseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.proxyStoreProvider = proxyStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }
}
