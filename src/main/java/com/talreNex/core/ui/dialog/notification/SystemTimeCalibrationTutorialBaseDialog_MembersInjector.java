/*
 * Fills SystemTimeCalibrationTutorialBaseDialog's AppDataStore field. injectMembers asks the
 * provider for a value on each call and passes it to injectDataManager. That method assigns it
 * directly because both classes share a package and the field has default access.
 */
package com.talreNex.core.ui.dialog.notification;

import app.state.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemTimeCalibrationTutorialBaseDialog_MembersInjector implements MembersInjector<SystemTimeCalibrationTutorialBaseDialog> {
  private final Provider<AppDataStore> dataManagerProvider;

  public SystemTimeCalibrationTutorialBaseDialog_MembersInjector(Provider<AppDataStore> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor with the given provider.
   */
  public static MembersInjector<SystemTimeCalibrationTutorialBaseDialog> create(Provider<AppDataStore> dataManagerProvider) {
    return new SystemTimeCalibrationTutorialBaseDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SystemTimeCalibrationTutorialBaseDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(
      SystemTimeCalibrationTutorialBaseDialog instance,
      AppDataStore dataManager) {
    instance.dataManager = dataManager;
  }
}
