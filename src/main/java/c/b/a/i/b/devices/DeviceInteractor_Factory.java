/*
 * Provider that builds a DeviceInteractor in two steps. It first constructs it from the
 * preference-store and EnvironmentManager providers, then sets its event bus through
 * InteractorInjector. Each get() call pulls values from all three providers and returns a new
 * instance.
 */
package c.b.a.i.b.devices;

import app.backend.EnvironmentManager;
import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class DeviceInteractor_Factory implements Provider<DeviceInteractor> {
    private final Provider<PreferenceStore> deviceComponentProvider;
    private final Provider<EnvironmentManager> repositoryProvider;
    /**
     * Supplies the EventBus that is set after construction. The DeviceInteractor constructor never
     * receives it.
     */
    private final Provider<EventBus> schedulerProvider;

    public DeviceInteractor_Factory(Provider<PreferenceStore> deviceComponentProvider, Provider<EnvironmentManager> repositoryProvider, Provider<EventBus> schedulerProvider) {
        this.deviceComponentProvider = deviceComponentProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public DeviceInteractor get() {
        DeviceInteractor instance = newInstance(deviceComponentProvider.get(), repositoryProvider.get());
        // The event bus has to be injected separately because DeviceInteractor's constructor takes
        // only the preference store and EnvironmentManager.
        InteractorInjector.injectEventBus(instance, schedulerProvider.get());
        return instance;
    }

    public static DeviceInteractor_Factory create(Provider<PreferenceStore> deviceComponentProvider, Provider<EnvironmentManager> repositoryProvider, Provider<EventBus> schedulerProvider) {
        return new DeviceInteractor_Factory(deviceComponentProvider, repositoryProvider, schedulerProvider);
    }

    public static DeviceInteractor newInstance(PreferenceStore deviceComponent, EnvironmentManager repository) {
        return new DeviceInteractor(deviceComponent, repository);
    }
}
