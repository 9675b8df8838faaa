/*
 * Builds bulletin interactors for injection. Each get call pulls a preference store and a data
 * store from their providers, constructs a new interactor, then hands it an event bus through
 * InteractorInjector. create wraps three providers into a factory, and newInstance builds an
 * interactor without the event bus.
 */
package com.talreNex.core.ui.dialog.bulletin;

import app.preferences.PreferenceStore;
import app.state.AppDataStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

import c.b.a.events.EventBus;

/**
 * Holds one provider per dependency; values are fetched only when get runs, not at construction.
 */
public final class BulletinBaseDialogInteractor_Factory implements Provider<BulletinBaseDialogInteractor> {
    private final Provider<PreferenceStore> preferencesHelperProvider;

    private final Provider<AppDataStore> dataManagerProvider;

    private final Provider<EventBus> mRxBusProvider;

    public BulletinBaseDialogInteractor_Factory(
            Provider<PreferenceStore> preferencesHelperProvider,
            Provider<AppDataStore> dataManagerProvider,
            Provider<EventBus> mRxBusProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.mRxBusProvider = mRxBusProvider;
    }

    @Override
    public BulletinBaseDialogInteractor get() {
        // The event bus is set after construction because the constructor does not take it; an
        // instance from newInstance alone lacks it.
        BulletinBaseDialogInteractor instance = newInstance(preferencesHelperProvider.get(), dataManagerProvider.get());
        InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
        return instance;
    }

    public static BulletinBaseDialogInteractor_Factory create(
            Provider<PreferenceStore> preferencesHelperProvider,
            Provider<AppDataStore> dataManagerProvider,
            Provider<EventBus> mRxBusProvider) {
        return new BulletinBaseDialogInteractor_Factory(preferencesHelperProvider, dataManagerProvider, mRxBusProvider);
    }

    public static BulletinBaseDialogInteractor newInstance(PreferenceStore preferencesHelper, AppDataStore dataManager) {
        return new BulletinBaseDialogInteractor(preferencesHelper, dataManager);
    }
}
