/*
 * Supplies only the event bus to an interactor that already exists. This is the same step the
 * factory performs right after it constructs one.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipTrialActivateBaseInteractor_MembersInjector implements MembersInjector<VipTrialActivateBaseInteractor> {
    private final Provider<EventBus> mRxBusProvider;

    public VipTrialActivateBaseInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
        this.mRxBusProvider = mRxBusProvider;
    }

    public static MembersInjector<VipTrialActivateBaseInteractor> create(Provider<EventBus> mRxBusProvider) {
        return new VipTrialActivateBaseInteractor_MembersInjector(mRxBusProvider);
    }

    @Override
    public void injectMembers(VipTrialActivateBaseInteractor instance) {
        // Takes a bus from the provider on every call and leaves the field write to
        // InteractorInjector.
        InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
    }
}
