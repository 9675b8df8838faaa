/*
 * Member injector for ServiceAgreementBaseDialogInteractor that supplies only the event bus, since
 * the preference store arrives through the constructor; each injectMembers call takes
 * mRxBusProvider.get() and passes the result to InteractorInjector.injectEventBus.
 */
package com.talreNex.core.ui.dialog.serviceAgreement;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAgreementBaseDialogInteractor_MembersInjector implements MembersInjector<ServiceAgreementBaseDialogInteractor> {
    private final Provider<EventBus> mRxBusProvider;

    public ServiceAgreementBaseDialogInteractor_MembersInjector(Provider<EventBus> mRxBusProvider) {
        this.mRxBusProvider = mRxBusProvider;
    }

    public static MembersInjector<ServiceAgreementBaseDialogInteractor> create(Provider<EventBus> mRxBusProvider) {
        return new ServiceAgreementBaseDialogInteractor_MembersInjector(mRxBusProvider);
    }

    @Override
    public void injectMembers(ServiceAgreementBaseDialogInteractor instance) {
        InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
    }
}
