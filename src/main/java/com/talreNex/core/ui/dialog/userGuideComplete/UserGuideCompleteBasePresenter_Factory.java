package com.talreNex.core.ui.dialog.userGuideComplete;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserGuideCompleteBasePresenter_Factory<V extends IUserGuideCompleteBaseView,I extends
    IUserGuideCompleteBaseInteractor> implements Provider<UserGuideCompleteBasePresenter<V,I>> {
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;
 /**
  * Supplies the store that the presenter's onDismiss updates.
  */
 private final Provider<AppDataStore> dataManagerProvider;

  public UserGuideCompleteBasePresenter_Factory(Provider<I> baseInteractorProvider,
                                                Provider<SchedulerProvider> schedulerProvider,
                                                Provider<CompositeDisposable> compositeDisposableProvider,
                                                Provider<AppDataStore> dataManagerProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerProvider=dataManagerProvider;
  }

  /**
   * A new presenter is built on every call, even if the providers return shared dependencies.
   */
  @Override
  public UserGuideCompleteBasePresenter<V,I> get() {
    return newInstance(baseInteractorProvider.get(),
        schedulerProvider.get(), compositeDisposableProvider.get(),dataManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static <V extends IUserGuideCompleteBaseView,I extends IUserGuideCompleteBaseInteractor>
      UserGuideCompleteBasePresenter_Factory<V,I> create(
      Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppDataStore> dataManagerProvider) {
    return new UserGuideCompleteBasePresenter_Factory<>(baseInteractorProvider, schedulerProvider,
        compositeDisposableProvider,dataManagerProvider);
  }

  /**
   * Takes ready values instead of providers. Argument order must match the presenter constructor:
   * interactor, scheduler provider, disposable, then data store.
   */
  public static <V extends IUserGuideCompleteBaseView,I extends IUserGuideCompleteBaseInteractor> UserGuideCompleteBasePresenter<V,I>
      newInstance(
      I baseInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,AppDataStore appDataStore) {
    return new UserGuideCompleteBasePresenter<>(baseInteractor, schedulerProvider,
        compositeDisposable,appDataStore);
  }
}
