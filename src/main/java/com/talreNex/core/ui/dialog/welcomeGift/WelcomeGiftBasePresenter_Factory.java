/*
 * Dagger factory for WelcomeGiftBasePresenter, generic over the view and interactor types. It
 * holds one provider per constructor argument; get asks each provider for a value and passes the
 * three to newInstance, which calls the constructor.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WelcomeGiftBasePresenter_Factory<V extends IWelcomeGiftBaseView, I extends IWelcomeGiftBaseInteractor> implements Provider {
  /**
   * Supplies the interactor of type I, whose concrete class is set by whatever binding passed this
   * provider in.
   */
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each get draws its own CompositeDisposable from this provider, so whether presenters share one
   * depends on the provider's scope.
   */
  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public WelcomeGiftBasePresenter_Factory(Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public WelcomeGiftBasePresenter<V, I> get() {
    // Argument order matches the constructor: interactor, then scheduler provider, then disposable
    // container.
    return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends IWelcomeGiftBaseView, I extends IWelcomeGiftBaseInteractor> WelcomeGiftBasePresenter_Factory<V, I> create(
      Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new WelcomeGiftBasePresenter_Factory<V, I>(baseInteractorProvider, schedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends IWelcomeGiftBaseView, I extends IWelcomeGiftBaseInteractor> WelcomeGiftBasePresenter<V, I> newInstance(
      I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new WelcomeGiftBasePresenter<V, I>(baseInteractor, schedulerProvider, mCompositeDisposable);
  }
}
