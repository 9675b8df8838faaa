/*
 * Creates UpgradeDownloadBasePresenter instances from three providers: interactor, scheduler
 * provider and composite disposable. Each get reads every provider once and builds a new presenter
 * through newInstance. Unlike the user guide presenter, no data store is involved.
 */
package com.talreNex.core.ui.dialog.versionUpgrade;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpgradeDownloadBasePresenter_Factory<V extends IUpgradeDownloadBaseView,I extends
    IUpgradeDownloadBaseInteractor> implements Provider<UpgradeDownloadBasePresenter<V,I>> {
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpgradeDownloadBasePresenter_Factory(Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * A new presenter is built on each call, whatever the providers hand back.
   */
  @Override
  public UpgradeDownloadBasePresenter<V,I> get() {
    return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Stores the providers only; no dependency is fetched until get runs.
   */
  public static <V extends IUpgradeDownloadBaseView,I extends IUpgradeDownloadBaseInteractor> UpgradeDownloadBasePresenter_Factory<V,I> create(
      Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpgradeDownloadBasePresenter_Factory<>(baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Argument order matches the presenter constructor: interactor, scheduler provider, then
   * disposable.
   */
  public static <V extends IUpgradeDownloadBaseView,I extends IUpgradeDownloadBaseInteractor> UpgradeDownloadBasePresenter<V,I> newInstance(
      I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new UpgradeDownloadBasePresenter<>(baseInteractor, schedulerProvider, compositeDisposable);
  }
}
