/*
 * Builds UpgradeDownloadBaseInteractor instances. newInstance runs the constructor with a
 * PreferenceStore, and get then sets the EventBus through InteractorInjector. Each get reads both
 * providers once.
 */
package com.talreNex.core.ui.dialog.versionUpgrade;

import app.preferences.PreferenceStore;
import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class UpgradeDownloadBaseInteractor_Factory implements Provider<UpgradeDownloadBaseInteractor> {
    private final Provider<PreferenceStore> preferencesHelperProvider;

    private final Provider<EventBus> mRxBusProvider;

    public UpgradeDownloadBaseInteractor_Factory(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
    }

    @Override
    public UpgradeDownloadBaseInteractor get() {
        // The bus is injected after construction, so the constructor cannot use it.
        UpgradeDownloadBaseInteractor instance = newInstance(preferencesHelperProvider.get());
        InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
        return instance;
    }

    public static UpgradeDownloadBaseInteractor_Factory create(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        return new UpgradeDownloadBaseInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
    }

    /**
     * Constructs without the bus, so get, or a separate injection, must add it.
     */
    public static UpgradeDownloadBaseInteractor newInstance(PreferenceStore preferencesHelper) {
        return new UpgradeDownloadBaseInteractor(preferencesHelper);
    }
}
