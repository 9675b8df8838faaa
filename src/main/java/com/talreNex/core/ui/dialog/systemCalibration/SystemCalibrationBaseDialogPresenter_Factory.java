/*
 * Generic provider for the calibration presenter that holds providers for the interactor, the
 * scheduler provider and the composite disposable. Each get call pulls one value from every
 * provider and constructs a new presenter. The static create method wraps these providers in a
 * factory, and newInstance builds a presenter directly from plain values.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SystemCalibrationBaseDialogPresenter_Factory<V extends ISystemCalibrationBaseDialogView, I extends ISystemCalibrationBaseDialogInteractor> implements Provider {
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SystemCalibrationBaseDialogPresenter_Factory(Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SystemCalibrationBaseDialogPresenter<V, I> get() {
    // Values are fetched in constructor order: interactor, schedulers, then disposables.
    return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The type parameters are inferred at each call site, so this one factory class serves any
   * pairing of view and interactor types.
   */
  public static <V extends ISystemCalibrationBaseDialogView, I extends ISystemCalibrationBaseDialogInteractor> SystemCalibrationBaseDialogPresenter_Factory<V, I> create(
      Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SystemCalibrationBaseDialogPresenter_Factory<V, I>(baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ISystemCalibrationBaseDialogView, I extends ISystemCalibrationBaseDialogInteractor> SystemCalibrationBaseDialogPresenter<V, I> newInstance(
      I baseInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // The view type V is not tied to any argument; it only fixes the returned presenter's generic
    // type.
    return new SystemCalibrationBaseDialogPresenter<V, I>(baseInteractor, schedulerProvider, compositeDisposable);
  }
}
