/*
 * Builds SwitchProxyPresenter instances by passing the interactor, schedulers, composite
 * disposable and AppDataStore straight to its constructor, and it holds no state.
 */
package app.ui.proxy;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SwitchProxyPresenterFactory<V extends ProxyView, I extends ProxyInteractor>
{
    /**
     * Each call returns a new presenter; nothing is cached or shared.
     */
    public static <V extends ProxyView, I extends ProxyInteractor> SwitchProxyPresenter<V, I> newInstance(
            final I interactor,
            final SchedulerProvider schedulerProvider,
            final CompositeDisposable compositeDisposable,
            final AppDataStore appDataStore) {
        return new SwitchProxyPresenter<>(interactor, schedulerProvider, compositeDisposable,appDataStore);
    }
}
