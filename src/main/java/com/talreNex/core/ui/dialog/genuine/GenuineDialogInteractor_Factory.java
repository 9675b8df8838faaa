/*
 * Builds GenuineDialogInteractor instances in two steps. get constructs one from the preference
 * store, then hands it, together with an EventBus from the second provider, to
 * InteractorInjector.inject before returning it. newInstance performs only the first step, so an
 * interactor made with newInstance alone has not been given the bus.
 */
package com.talreNex.core.ui.dialog.genuine;

import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class GenuineDialogInteractor_Factory implements Provider {
    private final Provider<PreferenceStore> preferencesHelperProvider;

    private final Provider<EventBus> mRxBusProvider;

    public GenuineDialogInteractor_Factory(Provider<PreferenceStore> preferencesHelperProvider,
                                           Provider<EventBus> mRxBusProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
    }

    @Override
    public GenuineDialogInteractor get() {
        GenuineDialogInteractor instance =
                newInstance(preferencesHelperProvider.get());
        // This runs after construction because the bus is not a constructor argument.
        InteractorInjector.inject(instance, mRxBusProvider.get());
        return instance;
    }

    public static GenuineDialogInteractor_Factory create(
            Provider<PreferenceStore> preferencesHelperProvider,
            Provider<EventBus> rxBusProvider) {
        return new GenuineDialogInteractor_Factory(preferencesHelperProvider, rxBusProvider);
    }

    public static GenuineDialogInteractor newInstance(PreferenceStore preferencesHelper) {
        return new GenuineDialogInteractor(preferencesHelper);
    }
}
