/*
 * Supplies PurchaseTipBaseDialog with its AppDataStore. injectMembers takes a value from the
 * provider each time it runs and hands it to injectDataManager, which writes the default-access
 * field directly.
 */
package com.talreNex.core.ui.dialog.notification;

import app.state.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTipBaseDialog_MembersInjector implements MembersInjector<PurchaseTipBaseDialog> {
  private final Provider<AppDataStore> dataManagerProvider;

  public PurchaseTipBaseDialog_MembersInjector(Provider<AppDataStore> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<PurchaseTipBaseDialog> create(Provider<AppDataStore> dataManagerProvider) {
    return new PurchaseTipBaseDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseTipBaseDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(
      PurchaseTipBaseDialog instance, AppDataStore dataManager) {
    instance.dataManager = dataManager;
  }
}
