/*
 * Supplies only the event bus to an interactor that already exists. This is the same step the
 * factory performs right after it constructs one.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipTrialExpiredBaseInteractor_MembersInjector implements MembersInjector<VipTrialExpiredBaseInteractor> {
    private final Provider<EventBus> mRxBusProvider;

    public VipTrialExpiredBaseInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
        this.mRxBusProvider = mRxBusProvider;
    }

    public static MembersInjector<VipTrialExpiredBaseInteractor> create(Provider<EventBus> mRxBusProvider) {
        return new VipTrialExpiredBaseInteractor_MembersInjector(mRxBusProvider);
    }

    @Override
    public void injectMembers(VipTrialExpiredBaseInteractor instance) {
        // Takes a bus from the provider on every call and leaves the field write to
        // InteractorInjector.
        InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
    }
}
