/*
 * Builds UserGuideCompleteBaseInteractor instances in two steps. newInstance runs the constructor
 * with a PreferenceStore, then get sets the EventBus through InteractorInjector. Both values come
 * from providers, read once per get call.
 */
package com.talreNex.core.ui.dialog.userGuideComplete;

import app.preferences.PreferenceStore;
import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class UserGuideCompleteBaseInteractor_Factory implements Provider<UserGuideCompleteBaseInteractor> {
    private final Provider<PreferenceStore> preferencesHelperProvider;

    private final Provider<EventBus> mRxBusProvider;

    public UserGuideCompleteBaseInteractor_Factory(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
    }

    @Override
    public UserGuideCompleteBaseInteractor get() {
        // The bus is set only after construction, so it is not yet available while the constructor
        // runs.
        UserGuideCompleteBaseInteractor instance = newInstance(preferencesHelperProvider.get());
        InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
        return instance;
    }

    public static UserGuideCompleteBaseInteractor_Factory create(Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
        return new UserGuideCompleteBaseInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
    }

    /**
     * Unlike get, this skips the bus injection, so callers that use it alone must set the bus
     * themselves.
     */
    public static UserGuideCompleteBaseInteractor newInstance(PreferenceStore preferencesHelper) {
        return new UserGuideCompleteBaseInteractor(preferencesHelper);
    }
}
