/*
 * Fills the dialog's package-private presenter field for Dagger. injectMembers takes one presenter
 * from the provider on each call and hands it to injectMPresenter, which writes the field
 * directly.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipTrialActivateBaseDialog_MembersInjector implements MembersInjector<VipTrialActivateBaseDialog> {
    private final Provider<IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor>> mPresenterProvider;

    public VipTrialActivateBaseDialog_MembersInjector(Provider<IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VipTrialActivateBaseDialog> create(Provider<IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor>> mPresenterProvider) {
        return new VipTrialActivateBaseDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VipTrialActivateBaseDialog instance) {
        // Each call asks the provider again, so whether dialogs share one presenter depends on how
        // that provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static, so a component that already holds a presenter can set the field without going
     * through the provider.
     */
    public static void injectMPresenter(VipTrialActivateBaseDialog instance, IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
