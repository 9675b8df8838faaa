/*
 * Provider that builds a new VersionInteractorImpl on each get() call. It reads the preference
 * store and app data store providers, constructs through createInstance, then injects the event
 * bus as a field.
 */
package app.ui.version;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class VersionInteractorImpl_Factory implements Provider<VersionInteractorImpl> {
    private final Provider<PreferenceStore> baseProvider;

    private final Provider<AppDataStore> versionManagerProvider;

    /**
     * Supplies the EventBus injected after construction, because the constructor takes no bus.
     */
    private final Provider<EventBus> schedulerProvider;

    public VersionInteractorImpl_Factory(
            Provider<PreferenceStore> baseProvider,
            Provider<AppDataStore> versionManagerProvider,
            Provider<EventBus> schedulerProvider) {
        this.baseProvider = baseProvider;
        this.versionManagerProvider = versionManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public VersionInteractorImpl get() {
        VersionInteractorImpl instance =
                createInstance(baseProvider.get(), versionManagerProvider.get());
        // Has to run after construction; createInstance on its own returns an interactor without
        // its event bus.
        InteractorInjector.injectEventBus(instance, schedulerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none is called until get().
     */
    public static VersionInteractorImpl_Factory newInstance(
            Provider<PreferenceStore> baseProvider,
            Provider<AppDataStore> versionManagerProvider,
            Provider<EventBus> schedulerProvider) {
        return new VersionInteractorImpl_Factory(
                baseProvider, versionManagerProvider, schedulerProvider);
    }

    /**
     * Builds from plain values without event bus injection.
     */
    public static VersionInteractorImpl createInstance(
            PreferenceStore preferenceStore, AppDataStore versionManager) {
        return new VersionInteractorImpl(preferenceStore, versionManager);
    }
}
