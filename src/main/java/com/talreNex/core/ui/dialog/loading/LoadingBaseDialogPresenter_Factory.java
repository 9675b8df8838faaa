/*
 * Generic provider for the loading-dialog presenter. It holds one provider per constructor
 * argument, and on each get it reads all three and builds a new presenter.
 */
package com.talreNex.core.ui.dialog.loading;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V appears only in the result type and no view value is supplied here, because the view is
 * attached later through onAttach.
 */
public final class LoadingBaseDialogPresenter_Factory<V extends ILoadingBaseDialogView, I extends ILoadingBaseDialogInteractor>
    implements Provider<LoadingBaseDialogPresenter<V, I>> {
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoadingBaseDialogPresenter_Factory(
      Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoadingBaseDialogPresenter<V, I> get() {
    // Each call reads every provider once, so whether the interactor, scheduler provider or
    // disposable container is shared depends on how those providers are scoped.
    return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILoadingBaseDialogView, I extends ILoadingBaseDialogInteractor> LoadingBaseDialogPresenter_Factory<V, I> create(
      Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoadingBaseDialogPresenter_Factory<V, I>(baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ILoadingBaseDialogView, I extends ILoadingBaseDialogInteractor> LoadingBaseDialogPresenter<V, I> newInstance(
      I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new LoadingBaseDialogPresenter<V, I>(baseInteractor, schedulerProvider, compositeDisposable);
  }
}
