/*
 * Fills ServiceAgreementBaseDialog's injected mPresenter field with a presenter taken from
 * mPresenterProvider; injectMembers fetches the presenter and hands it to injectMPresenter, which
 * writes the field.
 */
package com.talreNex.core.ui.dialog.serviceAgreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAgreementBaseDialog_MembersInjector implements MembersInjector<ServiceAgreementBaseDialog> {
    private final Provider<IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor>> mPresenterProvider;

    public ServiceAgreementBaseDialog_MembersInjector(Provider<IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ServiceAgreementBaseDialog> create(Provider<IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor>> mPresenterProvider) {
        return new ServiceAgreementBaseDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ServiceAgreementBaseDialog instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ServiceAgreementBaseDialog instance, IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> mPresenter) {
        // This direct field write compiles because mPresenter has package access and this class
        // shares its package; making the field private would break this line.
        instance.mPresenter = mPresenter;
    }
}
