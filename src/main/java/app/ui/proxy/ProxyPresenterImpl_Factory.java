/*
 * Despite the class name, builds ProxyDataSourceImpl instances: three providers feed the
 * constructor, then a fourth EventBus is injected through InteractorInjector. Its fields and steps
 * match those of ProxyInteractorImpl_Factory one for one.
 */
package app.ui.proxy;

import app.backend.ProxyService;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

/**
 * Static factory for {@link ProxyDataSourceImpl} with its dependencies injected.
 * {@link ProxyDataSourceImpl} 的静态工厂，注入所需依赖。
 */
public final class ProxyPresenterImpl_Factory
        implements Provider {

    private final Provider<PreferenceStore> dataManagerProvider;

    private final Provider<ProxyService> proxyRepositoryProvider;

    /**
     * The bus from this provider goes to the ProxyDataSourceImpl constructor.
     */
    private final Provider<EventBus> vpnManagerProvider;

    /**
     * The bus from this provider is applied only after construction, through
     * InteractorInjector.injectEventBus.
     */
    private final Provider<EventBus> preferencesProvider;

    public ProxyPresenterImpl_Factory(Provider<PreferenceStore> dataManagerProvider, Provider<ProxyService> proxyRepositoryProvider, Provider<EventBus> vpnManagerProvider, Provider<EventBus> preferencesProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.proxyRepositoryProvider = proxyRepositoryProvider;
        this.vpnManagerProvider = vpnManagerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProxyPresenterImpl_Factory create(Provider<PreferenceStore> dataManagerProvider, Provider<ProxyService> proxyRepositoryProvider, Provider<EventBus> vpnManagerProvider, Provider<EventBus> preferencesProvider) {
        return new ProxyPresenterImpl_Factory(dataManagerProvider, proxyRepositoryProvider, vpnManagerProvider, preferencesProvider);
    }

    /**
     * Runs only the constructor and skips the EventBus injection done in get().
     */
    public static ProxyDataSourceImpl newInstance(PreferenceStore dataManager, ProxyService proxyRepository, EventBus vpnManager) {
        return new ProxyDataSourceImpl(dataManager, proxyRepository, vpnManager);
    }

    @Override
    public ProxyDataSourceImpl get() {
        // Construction comes before injection because injectEventBus needs the built instance;
        // each call creates a new ProxyDataSourceImpl.
        ProxyDataSourceImpl instance = newInstance(dataManagerProvider.get(), proxyRepositoryProvider.get(), vpnManagerProvider.get());
        InteractorInjector.injectEventBus(instance, preferencesProvider.get());
        return instance;
    }
}
