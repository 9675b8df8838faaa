/*
 * Dagger members injector for WelcomeGiftBaseInteractor that sets only its event bus, through
 * InteractorInjector, on an instance whose constructor has already run.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeGiftBaseInteractor_MembersInjector implements MembersInjector<WelcomeGiftBaseInteractor> {
    private final Provider<EventBus> mRxBusProvider;

    public WelcomeGiftBaseInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
        this.mRxBusProvider = mRxBusProvider;
    }

    public static MembersInjector<WelcomeGiftBaseInteractor> create(Provider<EventBus> mRxBusProvider) {
        return new WelcomeGiftBaseInteractor_MembersInjector(mRxBusProvider);
    }

    @Override
    public void injectMembers(WelcomeGiftBaseInteractor instance) {
        // Asks the provider on every call, so injecting the same instance again replaces its bus
        // with whatever the provider returns at that moment.
        InteractorInjector.injectMRxBus(instance, mRxBusProvider.get());
    }
}
