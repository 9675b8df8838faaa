package com.talreNex.core.ui.dialog.serviceAgreement;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServiceAgreementBaseDialogPresenter_Factory<
        V extends IServiceAgreementBaseDialogView,
        I extends IServiceAgreementBaseDialogInteractor
        > implements Provider {
    private final Provider<I> baseInteractorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ServiceAgreementBaseDialogPresenter_Factory(
            Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.baseInteractorProvider = baseInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ServiceAgreementBaseDialogPresenter<V, I> get() {
        // Each call asks every provider again, so whether presenters share an interactor or
        // disposable depends on what those providers return.
        return newInstance(
                baseInteractorProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <
            V extends IServiceAgreementBaseDialogView,
            I extends IServiceAgreementBaseDialogInteractor
            > ServiceAgreementBaseDialogPresenter_Factory<V, I> create(
            Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ServiceAgreementBaseDialogPresenter_Factory<>(
                baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <
            V extends IServiceAgreementBaseDialogView,
            I extends IServiceAgreementBaseDialogInteractor
            > ServiceAgreementBaseDialogPresenter<V, I> newInstance(
            I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new ServiceAgreementBaseDialogPresenter<>(interactor, schedulerProvider, compositeDisposable);
    }
}
