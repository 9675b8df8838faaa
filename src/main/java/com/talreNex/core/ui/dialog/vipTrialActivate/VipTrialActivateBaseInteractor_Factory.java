/*
 * Builds activate-trial interactors for Dagger in two steps: it constructs one with a preference
 * store from one provider, then sets the event bus from a second provider through
 * InteractorInjector.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

import c.b.a.events.EventBus;

public final class VipTrialActivateBaseInteractor_Factory implements Provider<VipTrialActivateBaseInteractor> {
    private final Provider<PreferenceStore> preferencesHelperProvider;

    private final Provider<EventBus> mRxBusProvider;

    public VipTrialActivateBaseInteractor_Factory(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
    }

    @Override
    public VipTrialActivateBaseInteractor get() {
        VipTrialActivateBaseInteractor instance = newInstance(preferencesHelperProvider.get());
        // Needed after construction because the event bus is a member injection, not a constructor
        // argument. Without it the returned interactor would have no bus set.
        InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
        return instance;
    }

    public static VipTrialActivateBaseInteractor_Factory create(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        return new VipTrialActivateBaseInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
    }

    /**
     * Static, so a caller holding a preference store can construct directly; this path does not
     * inject the event bus.
     */
    public static VipTrialActivateBaseInteractor newInstance(PreferenceStore preferenceStore) {
        return new VipTrialActivateBaseInteractor(preferenceStore);
    }
}
