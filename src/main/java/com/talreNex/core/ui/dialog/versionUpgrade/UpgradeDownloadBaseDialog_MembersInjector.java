/*
 * Fills two package-visible fields of the upgrade dialog, dataManager and mPresenter.
 * injectMembers reads one value from each provider per call and writes it through the matching
 * static method. The static methods let a caller that already holds the values set them without
 * providers.
 */
package com.talreNex.core.ui.dialog.versionUpgrade;

import app.state.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeDownloadBaseDialog_MembersInjector implements MembersInjector<UpgradeDownloadBaseDialog> {
    private final Provider<AppDataStore> dataManagerProvider;

    private final Provider<IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>> mPresenterProvider;

    public UpgradeDownloadBaseDialog_MembersInjector(Provider<AppDataStore> dataManagerProvider, Provider<IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>> mPresenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UpgradeDownloadBaseDialog> create(Provider<AppDataStore> dataManagerProvider, Provider<IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>> mPresenterProvider) {
        return new UpgradeDownloadBaseDialog_MembersInjector(dataManagerProvider, mPresenterProvider);
    }

    /**
     * The data store is set before the presenter. Both are in place before onCreateView calls
     * onAttach, because component.inject runs first there.
     */
    @Override
    public void injectMembers(UpgradeDownloadBaseDialog instance) {
        injectDataManager(instance, dataManagerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectDataManager(UpgradeDownloadBaseDialog instance, AppDataStore dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectMPresenter(UpgradeDownloadBaseDialog instance, IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
