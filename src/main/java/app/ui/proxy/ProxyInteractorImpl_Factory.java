/*
 * Builds a ProxyInteractorImpl from three providers, then injects a second EventBus through
 * InteractorInjector. Of the two EventBus providers, vpnManagerProvider goes to the constructor,
 * and preferencesProvider is applied afterwards by get().
 */
package app.ui.proxy;

import app.backend.ProxyService;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

/**
 * Factory providing {@link ProxyInteractorImpl} with dependencies injected.
 * 为 {@link ProxyInteractorImpl} 提供注入依赖的工厂。
 */
public final class ProxyInteractorImpl_Factory implements Provider {

    private final Provider<PreferenceStore> dataManagerProvider;

    private final Provider<ProxyService> proxyRepositoryProvider;

    /**
     * Its bus becomes the constructor's vpnManager, which saveSelectedProxy posts to.
     */
    private final Provider<EventBus> vpnManagerProvider;

    /**
     * Its bus is applied only after construction, through InteractorInjector.injectEventBus.
     */
    private final Provider<EventBus> preferencesProvider;

    public ProxyInteractorImpl_Factory(Provider<PreferenceStore> dataManagerProvider, Provider<ProxyService> proxyRepositoryProvider, Provider<EventBus> vpnManagerProvider, Provider<EventBus> preferencesProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.proxyRepositoryProvider = proxyRepositoryProvider;
        this.vpnManagerProvider = vpnManagerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProxyInteractorImpl_Factory create(Provider<PreferenceStore> dataManagerProvider, Provider<ProxyService> proxyRepositoryProvider, Provider<EventBus> vpnManagerProvider, Provider<EventBus> preferencesProvider) {
        return new ProxyInteractorImpl_Factory(dataManagerProvider, proxyRepositoryProvider, vpnManagerProvider, preferencesProvider);
    }

    /**
     * Runs only the constructor and skips the InteractorInjector step.
     */
    public static ProxyInteractorImpl newInstance(PreferenceStore dataManager, ProxyService proxyRepository, EventBus vpnManager) {
        return new ProxyInteractorImpl(dataManager, proxyRepository, vpnManager);
    }

    @Override
    public ProxyInteractorImpl get() {
        // Construction must come first, because injectEventBus needs the built instance; each call
        // creates a new interactor.
        ProxyInteractorImpl instance = newInstance(dataManagerProvider.get(), proxyRepositoryProvider.get(), vpnManagerProvider.get());
        InteractorInjector.injectEventBus(instance, preferencesProvider.get());
        return instance;
    }
}
