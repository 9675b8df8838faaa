/*
 * Builds bulletin presenters for injection, generic over the view and interactor types the
 * presenter accepts. Each get call reads an interactor, a scheduler provider and a composite
 * disposable from their providers and builds a new presenter from them. create wraps the three
 * providers, and newInstance builds a presenter from plain values.
 */
package com.talreNex.core.ui.dialog.bulletin;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BulletinBaseDialogPresenter_Factory<V extends IBulletinBaseDialogView,
        I extends IBulletinBaseDialogInteractor> implements Provider<BulletinBaseDialogPresenter<V, I>> {
    private final Provider<I> baseInteractorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BulletinBaseDialogPresenter_Factory(Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.baseInteractorProvider = baseInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BulletinBaseDialogPresenter<V, I> get() {
        // A new presenter is made on each call, so two get calls give two presenters with separate
        // page state.
        return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Type parameters are inferred at the call site, letting one factory serve any matching view
     * and interactor pair.
     */
    public static <V extends IBulletinBaseDialogView, I extends IBulletinBaseDialogInteractor> BulletinBaseDialogPresenter_Factory<V, I> create(
            Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BulletinBaseDialogPresenter_Factory<>(baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends IBulletinBaseDialogView, I extends IBulletinBaseDialogInteractor> BulletinBaseDialogPresenter<V, I> newInstance(
            I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new BulletinBaseDialogPresenter<>(baseInteractor, schedulerProvider, compositeDisposable);
    }
}
