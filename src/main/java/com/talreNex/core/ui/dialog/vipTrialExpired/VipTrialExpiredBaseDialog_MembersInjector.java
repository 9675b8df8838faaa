/*
 * Fills the dialog's package-private presenter field for Dagger. injectMembers takes one presenter
 * from the provider on each call and hands it to injectMPresenter, which writes the field
 * directly.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipTrialExpiredBaseDialog_MembersInjector implements MembersInjector<VipTrialExpiredBaseDialog> {
    private final Provider<IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor>> mPresenterProvider;

    public VipTrialExpiredBaseDialog_MembersInjector(Provider<IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VipTrialExpiredBaseDialog> create(Provider<IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor>> mPresenterProvider) {
        return new VipTrialExpiredBaseDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VipTrialExpiredBaseDialog instance) {
        // Each call asks the provider again, so whether dialogs share one presenter depends on how
        // that provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static, so a component that already holds a presenter can set the field without going
     * through the provider.
     */
    public static void injectMPresenter(VipTrialExpiredBaseDialog instance, IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
