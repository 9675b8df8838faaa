package com.talreNex.core.ui.dialog.userDisable;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserDisableBaseDialogPresenter_Factory<V extends IUserDisableBaseDialogView,
    I extends IUserDisableBaseDialogInteractor>
    implements Provider {
  /**
   * Typed as I, so the factory works for whatever interactor type its caller binds.
   */
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UserDisableBaseDialogPresenter_Factory(
      Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UserDisableBaseDialogPresenter<V, I> get() {
    // Values are read in constructor order: interactor, scheduler provider, then
    // CompositeDisposable. A change to the presenter constructor must be mirrored in this call,
    // the fields, the constructor here and create.
    return newInstance(
        baseInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends IUserDisableBaseDialogView,
          I extends IUserDisableBaseDialogInteractor>
      UserDisableBaseDialogPresenter_Factory<V, I> create(
          Provider<I> baseInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UserDisableBaseDialogPresenter_Factory<V, I>(
        baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends IUserDisableBaseDialogView, I extends IUserDisableBaseDialogInteractor>
      UserDisableBaseDialogPresenter<V, I> newInstance(
          I baseInteractor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new UserDisableBaseDialogPresenter<V, I>(
        baseInteractor, schedulerProvider, compositeDisposable);
  }
}
