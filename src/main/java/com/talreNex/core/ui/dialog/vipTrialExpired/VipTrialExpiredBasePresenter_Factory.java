/*
 * Creates trial-expired presenters for Dagger: get takes an apk type, an interactor, a scheduler
 * provider and a disposable container from four providers and passes them to the constructor.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VipTrialExpiredBasePresenter_Factory<V extends IVipTrialExpiredBaseView, I extends IVipTrialExpiredBaseInteractor> implements Provider<VipTrialExpiredBasePresenter<V, I>> {
    /**
     * Boxed because Provider needs an object type. newInstance unboxes it into its int parameter,
     * so a null from this provider throws NullPointerException.
     */
    private final Provider<Integer> apkTypeProvider;

    private final Provider<I> baseInteractorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public VipTrialExpiredBasePresenter_Factory(Provider<Integer> apkTypeProvider, Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.apkTypeProvider = apkTypeProvider;
        this.baseInteractorProvider = baseInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public VipTrialExpiredBasePresenter<V, I> get() {
        // Each call reads all four providers again and builds a separate presenter.
        return newInstance(apkTypeProvider.get(), baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Type arguments are inferred at the call site; the four providers are stored as given.
     */
    public static <V extends IVipTrialExpiredBaseView, I extends IVipTrialExpiredBaseInteractor> VipTrialExpiredBasePresenter_Factory<V, I> create(
            Provider<Integer> apkTypeProvider, Provider<I> baseInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new VipTrialExpiredBasePresenter_Factory<V, I>(apkTypeProvider, baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static entry for callers that already hold the four values. The apk type is a primitive
     * here, so this path does no unboxing.
     */
    public static <V extends IVipTrialExpiredBaseView, I extends IVipTrialExpiredBaseInteractor> VipTrialExpiredBasePresenter<V, I> newInstance(
            int mApkType, I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new VipTrialExpiredBasePresenter<V, I>(mApkType, mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
