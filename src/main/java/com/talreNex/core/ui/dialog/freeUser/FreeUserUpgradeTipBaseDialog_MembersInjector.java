/*
 * Supplies FreeUserUpgradeTipBaseDialog with its AppDataStore. create wraps a provider, and each
 * injectMembers call takes one store from that provider and assigns it to the dialog's
 * package-visible dataManager field. The static injectDataManager does the same assignment with a
 * store the caller already holds, which is why this class must sit in the dialog's package.
 */
package com.talreNex.core.ui.dialog.freeUser;

import app.state.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeUserUpgradeTipBaseDialog_MembersInjector
        implements MembersInjector<FreeUserUpgradeTipBaseDialog> {
    private final Provider<AppDataStore> dataManagerProvider;

    public FreeUserUpgradeTipBaseDialog_MembersInjector(Provider<AppDataStore> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FreeUserUpgradeTipBaseDialog> create(
            Provider<AppDataStore> dataManagerProvider) {
        return new FreeUserUpgradeTipBaseDialog_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(FreeUserUpgradeTipBaseDialog instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(
            FreeUserUpgradeTipBaseDialog instance, AppDataStore dataManager) {
        instance.dataManager = dataManager;
    }
}
