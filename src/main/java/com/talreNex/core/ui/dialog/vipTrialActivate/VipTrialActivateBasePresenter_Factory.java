/*
 * Creates activate-trial presenters for Dagger: get takes an interactor, a scheduler provider and
 * a disposable container from three providers and passes them to the constructor. The generic
 * parameters only carry the view and interactor types through. No view is supplied here, because a
 * view attaches later through onAttach.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VipTrialActivateBasePresenter_Factory<V extends IVipTrialActivateBaseView, I extends IVipTrialActivateBaseInteractor> implements Provider<VipTrialActivateBasePresenter<V, I>> {
    private final Provider<I> baseInteractorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public VipTrialActivateBasePresenter_Factory(Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.baseInteractorProvider = baseInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public VipTrialActivateBasePresenter<V, I> get() {
        // Each call draws again from all three providers. Whether each presenter gets its own
        // CompositeDisposable therefore depends on that provider's scope.
        return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Type arguments are inferred at the call site; the three providers are stored as given.
     */
    public static <V extends IVipTrialActivateBaseView, I extends IVipTrialActivateBaseInteractor> VipTrialActivateBasePresenter_Factory<V, I> create(
            Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new VipTrialActivateBasePresenter_Factory<V, I>(baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static entry for callers that already hold the three dependencies.
     */
    public static <V extends IVipTrialActivateBaseView, I extends IVipTrialActivateBaseInteractor> VipTrialActivateBasePresenter<V, I> newInstance(
            I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new VipTrialActivateBasePresenter<V, I>(mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
