package com.talreNex.core.ui.dialog.userGuide;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserGuideBaseDialogPresenter_Factory<V extends IUserGuideBaseDialogView,
    I extends IUserGuideBaseDialogInteractor>
    implements Provider {
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the AppDataStore that the presenter writes to in onStartClick. This provider has no
   * counterpart in the disable dialog's presenter factory.
   */
  private final Provider<AppDataStore> dataManagerProvider;

  public UserGuideBaseDialogPresenter_Factory(
      Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppDataStore> dataManagerProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserGuideBaseDialogPresenter<V, I> get() {
    // Values are read in constructor order: interactor, scheduler provider, CompositeDisposable,
    // then AppDataStore. A change to the presenter constructor must be mirrored here, in the
    // fields, in the constructor above and in create.
    return newInstance(
        baseInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        dataManagerProvider.get());
  }

  public static <V extends IUserGuideBaseDialogView, I extends IUserGuideBaseDialogInteractor>
      UserGuideBaseDialogPresenter_Factory<V, I> create(
          Provider<I> baseInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<AppDataStore> dataManagerProvider) {
    return new UserGuideBaseDialogPresenter_Factory<V, I>(
        baseInteractorProvider, schedulerProvider, compositeDisposableProvider, dataManagerProvider);
  }

  /**
   * Builds the presenter directly from ready values, without any provider.
   */
  public static <V extends IUserGuideBaseDialogView, I extends IUserGuideBaseDialogInteractor>
      UserGuideBaseDialogPresenter<V, I> newInstance(
          I baseInteractor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable,
          AppDataStore dataManager) {
    return new UserGuideBaseDialogPresenter<V, I>(
        baseInteractor, schedulerProvider, compositeDisposable, dataManager);
  }
}
