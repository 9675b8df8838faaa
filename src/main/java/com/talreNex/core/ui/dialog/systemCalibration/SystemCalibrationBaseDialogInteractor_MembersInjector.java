/*
 * Member injector that sets the event bus on an already constructed calibration interactor through
 * InteractorInjector. It takes a value from the provider on every injectMembers call.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemCalibrationBaseDialogInteractor_MembersInjector implements MembersInjector<SystemCalibrationBaseDialogInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public SystemCalibrationBaseDialogInteractor_MembersInjector(
      Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<SystemCalibrationBaseDialogInteractor> create(
      Provider<EventBus> mRxBusProvider) {
    return new SystemCalibrationBaseDialogInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(SystemCalibrationBaseDialogInteractor instance) {
    // Performs the same step as the factory's get after construction, but on an instance created
    // elsewhere.
    InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
  }
}
