/*
 * Provider that builds a new ServiceAgreementBaseDialogInteractor on each get, in two steps:
 * constructor injection with a preference store, then injection of an event bus, each drawn from
 * its own provider.
 */
package com.talreNex.core.ui.dialog.serviceAgreement;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import c.b.a.events.EventBus;

import javax.inject.Provider;

public final class ServiceAgreementBaseDialogInteractor_Factory implements Provider {
    private final Provider<PreferenceStore> preferencesHelperProvider;
    private final Provider<EventBus> mRxBusProvider;

    public ServiceAgreementBaseDialogInteractor_Factory(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
    }

    @Override
    public ServiceAgreementBaseDialogInteractor get() {
        // The constructor takes only the preference store, so the event bus is handed to the
        // finished instance in the following step.
        ServiceAgreementBaseDialogInteractor instance = newInstance(preferencesHelperProvider.get());
        InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
        return instance;
    }

    /**
     * Only wraps the two providers; nothing is built until get is called.
     */
    public static ServiceAgreementBaseDialogInteractor_Factory create(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        return new ServiceAgreementBaseDialogInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
    }

    public static ServiceAgreementBaseDialogInteractor newInstance(PreferenceStore preferencesHelper) {
        return new ServiceAgreementBaseDialogInteractor(preferencesHelper);
    }
}
