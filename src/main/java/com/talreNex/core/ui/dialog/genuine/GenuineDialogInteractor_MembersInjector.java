/*
 * Hands an EventBus to an existing GenuineDialogInteractor. Each injectMembers call takes one bus
 * from the wrapped provider and passes it, with the instance, to InteractorInjector.inject. This
 * is the same step the interactor factory performs after construction.
 */
package com.talreNex.core.ui.dialog.genuine;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenuineDialogInteractor_MembersInjector
        implements MembersInjector<GenuineDialogInteractor> {

    private final Provider<EventBus> mRxBusProvider;

    public GenuineDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
        this.mRxBusProvider = mRxBusProvider;
    }

    public static MembersInjector<GenuineDialogInteractor> create(
            Provider<EventBus> mRxBusProvider) {
        return new GenuineDialogInteractor_MembersInjector(mRxBusProvider);
    }

    @Override
    public void injectMembers(GenuineDialogInteractor instance) {
        InteractorInjector.inject(instance, mRxBusProvider.get());
    }
}
