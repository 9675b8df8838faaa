/*
 * Dagger provider that builds the calibration interactor. Each get call constructs a new instance
 * with the preference store from its provider, then sets the event bus through InteractorInjector.
 * The result is fully injected before it is returned.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class SystemCalibrationBaseDialogInteractor_Factory implements Provider {
  private final Provider<EventBus> mRxBusProvider;

  private final Provider<PreferenceStore> preferencesHelperProvider;

  public SystemCalibrationBaseDialogInteractor_Factory(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public SystemCalibrationBaseDialogInteractor get() {
    // Constructor injection runs first, and the event bus is set afterwards because field
    // injection needs an existing object.
    SystemCalibrationBaseDialogInteractor instance = newInstance(preferencesHelperProvider.get());
    InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
    return instance;
  }

  /**
   * Static helper that takes the same provider order as the constructor: preferences first, then
   * the event bus.
   */
  public static SystemCalibrationBaseDialogInteractor_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    return new SystemCalibrationBaseDialogInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
  }

  /**
   * Builds the interactor without the event bus, so callers must inject the bus separately.
   */
  public static SystemCalibrationBaseDialogInteractor newInstance(PreferenceStore preferencesHelper) {
    return new SystemCalibrationBaseDialogInteractor(preferencesHelper);
  }
}
