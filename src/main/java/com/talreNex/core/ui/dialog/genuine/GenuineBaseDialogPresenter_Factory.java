/*
 * Builds GenuineBaseDialogPresenter instances from three providers. create stores the providers.
 * Each get call asks every provider for a value and passes the three values to newInstance, which
 * calls the presenter's constructor. Whether those values are shared between presenters depends on
 * the providers supplied, not on this class.
 */
package com.talreNex.core.ui.dialog.genuine;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GenuineBaseDialogPresenter_Factory<V extends IGenuineBaseDialogView,I extends IGenuineBaseDialogInteractor>
        implements Provider {
    /**
     * Supplies the interactor of type I, read once per get call.
     */
    private final Provider<I> baseInteractorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public GenuineBaseDialogPresenter_Factory(
            Provider<I> baseInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.baseInteractorProvider = baseInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public GenuineBaseDialogPresenter<V,I> get() {
        // The arguments follow the presenter constructor's order: interactor, then scheduler
        // provider, then disposable container.
        return newInstance(
                baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IGenuineBaseDialogView, I extends IGenuineBaseDialogInteractor> GenuineBaseDialogPresenter_Factory<V,I> create(
            Provider<I> baseInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new GenuineBaseDialogPresenter_Factory<>(
                baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static, so a caller that already holds the three values can build a presenter without any
     * providers.
     */
    public static <V extends IGenuineBaseDialogView, I extends IGenuineBaseDialogInteractor> GenuineBaseDialogPresenter<V,I> newInstance(
            I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new GenuineBaseDialogPresenter<>(mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
