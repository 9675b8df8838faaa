/*
 * Builds a FaqInteractorImpl from a PreferenceStore provider and then hands it an EventBus through
 * InteractorInjector. The constructor receives only the preference store; the bus is set in a
 * second step inside get().
 */
package app.ui.faq;

import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

/**
 * Static factory that wires {@link FaqInteractorImpl} with runtime dependencies.
 * 用于构建 {@link FaqInteractorImpl} 并注入运行时依赖的静态工厂。
 */
public final class FaqInteractorImpl_Factory implements Provider {

    private final Provider<PreferenceStore> dataManagerProvider;

    /**
     * Supplies the EventBus passed to InteractorInjector after construction, not to the
     * FaqInteractorImpl constructor.
     */
    private final Provider<EventBus> vpnManagerProvider;

    public FaqInteractorImpl_Factory(Provider<PreferenceStore> dataManagerProvider, Provider<EventBus> vpnManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.vpnManagerProvider = vpnManagerProvider;
    }

    public static FaqInteractorImpl_Factory create(
            Provider<PreferenceStore> dataManagerProvider, Provider<EventBus> vpnManagerProvider) {
        return new FaqInteractorImpl_Factory(dataManagerProvider, vpnManagerProvider);
    }

    /**
     * Only runs the constructor, so an instance made here has no EventBus injected.
     */
    public static FaqInteractorImpl newInstance(PreferenceStore dataManager) {
        return new FaqInteractorImpl(dataManager);
    }

    @Override
    public FaqInteractorImpl get() {
        // Each get() call constructs a new FaqInteractorImpl before injecting the bus, because
        // injectEventBus needs an existing instance.
        FaqInteractorImpl instance = newInstance(dataManagerProvider.get());
        InteractorInjector.injectEventBus(instance, vpnManagerProvider.get());
        return instance;
    }
}
