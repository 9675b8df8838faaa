/*
 * Creates upgrade-dialog presenters from three providers: one for the interactor, one for the
 * scheduler provider and one for the composite disposable. Because the factory is generic in the
 * view and interactor types, create fixes those type arguments at the call site. Every get call
 * pulls a value from each provider and builds a new presenter, so whether presenters share an
 * interactor or a disposable depends only on what the providers return.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpgradeProVersionBaseDialogPresenter_Factory<V extends IUpgradeProVersionBaseDialogView, I extends IUpgradeProVersionBaseDialogInteractor> implements Provider<UpgradeProVersionBaseDialogPresenter<V, I>> {
  /**
   * Typed by I, so the interactor handed to the presenter matches the presenter's own interactor
   * type.
   */
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpgradeProVersionBaseDialogPresenter_Factory(
      Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpgradeProVersionBaseDialogPresenter<V, I> get() {
    // Providers are queried in constructor argument order: interactor, then scheduler provider,
    // then disposable.
    return newInstance(
        baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * No argument carries V, so V is taken from the call's target type or given explicitly.
   */
  public static <V extends IUpgradeProVersionBaseDialogView, I extends IUpgradeProVersionBaseDialogInteractor> UpgradeProVersionBaseDialogPresenter_Factory<V, I> create(
      Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new UpgradeProVersionBaseDialogPresenter_Factory<V, I>(
        baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link UpgradeProVersionBaseDialogPresenter#UpgradeProVersionBaseDialogPresenter(IUpgradeProVersionBaseDialogInteractor, SchedulerProvider, CompositeDisposable)}. */
  public static <V extends IUpgradeProVersionBaseDialogView, I extends IUpgradeProVersionBaseDialogInteractor> UpgradeProVersionBaseDialogPresenter<V, I> newInstance(
      I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Bypasses the providers, so callers pass all three dependencies directly.
    return new UpgradeProVersionBaseDialogPresenter<V, I>(
        baseInteractor, schedulerProvider, compositeDisposable);
  }
}
