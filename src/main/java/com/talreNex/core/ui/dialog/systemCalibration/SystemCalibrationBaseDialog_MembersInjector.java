/*
 * Member injector that fills the calibration dialog's presenter field. injectMembers takes a
 * presenter from the provider and hands it to the static injectMPresenter. That method writes the
 * package-visible field directly, which works because it shares the dialog's package.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemCalibrationBaseDialog_MembersInjector implements MembersInjector<SystemCalibrationBaseDialog> {
  private final Provider<ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor>> mPresenterProvider;

  public SystemCalibrationBaseDialog_MembersInjector(
      Provider<ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemCalibrationBaseDialog> create(
      Provider<ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor>> mPresenterProvider) {
    return new SystemCalibrationBaseDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemCalibrationBaseDialog instance) {
    // The dialog dereferences mPresenter in onCreateView right after dialogComponent.inject, so
    // the field must be set by then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it can set the field without needing an injector instance.
   */
  public static void injectMPresenter(SystemCalibrationBaseDialog instance,
      ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
