/*
 * Provider that builds a BulletinInteractor in two steps. It first constructs it from the
 * preference-store and AppDataStore providers, then sets its event bus through InteractorInjector.
 * Each get() call pulls values from all three providers and returns a new instance.
 */
package c.b.a.i.b.bulletins;

import app.preferences.PreferenceStore;
import app.state.AppDataStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class BulletinInteractor_Factory implements Provider<BulletinInteractor> {
    private final Provider<PreferenceStore> repositoryProvider;
    private final Provider<AppDataStore> dataManagerProvider;
    /**
     * Supplies the EventBus that is set after construction. The BulletinInteractor constructor
     * never receives it.
     */
    private final Provider<EventBus> schedulerProvider;

    public BulletinInteractor_Factory(Provider<PreferenceStore> repositoryProvider, Provider<AppDataStore> dataManagerProvider, Provider<EventBus> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BulletinInteractor get() {
        BulletinInteractor instance = newInstance(repositoryProvider.get(), dataManagerProvider.get());
        // The event bus has to be injected separately because BulletinInteractor's constructor
        // takes only the preference store and the data store.
        InteractorInjector.injectEventBus(instance, schedulerProvider.get());
        return instance;
    }

    public static BulletinInteractor_Factory create(Provider<PreferenceStore> repositoryProvider, Provider<AppDataStore> dataManagerProvider, Provider<EventBus> schedulerProvider) {
        return new BulletinInteractor_Factory(repositoryProvider, dataManagerProvider, schedulerProvider);
    }

    public static BulletinInteractor newInstance(PreferenceStore repository, AppDataStore dataManager) {
        return new BulletinInteractor(repository, dataManager);
    }
}
