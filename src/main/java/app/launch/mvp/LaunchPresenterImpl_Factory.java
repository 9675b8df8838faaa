/*
 * A javax.inject Provider that builds a new LaunchPresenterImpl on every get(). The six
 * constructor arguments are fetched from their own Providers at that moment, so whether they are
 * shared depends on how those Providers are scoped.
 */
package app.launch.mvp;

import android.content.Context;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LaunchPresenterImpl_Factory<V extends LaunchView, I extends LaunchInteractor> implements Provider<LaunchPresenterImpl<V, I>> {
    private final Provider<Context> contextProvider;
    private final Provider<I> interactorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<AppDataStore> dataStoreProvider;
    /**
     * Supplies the running version string that the presenter compares with the backend's version.
     */
    private final Provider<String> versionProvider;

    public LaunchPresenterImpl_Factory(Provider<Context> contextProvider, Provider<I> interactorProvider,
                                       Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider,
                                       Provider<AppDataStore> dataStoreProvider, Provider<String> versionProvider) {
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public LaunchPresenterImpl<V, I> get() {
        return new LaunchPresenterImpl<>(contextProvider.get(), interactorProvider.get(), schedulerProvider.get(),
                disposableProvider.get(), dataStoreProvider.get(), versionProvider.get());
    }

    public static <V extends LaunchView, I extends LaunchInteractor> LaunchPresenterImpl_Factory<V, I> create(
            Provider<Context> contextProvider, Provider<I> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider,
            Provider<AppDataStore> dataStoreProvider, Provider<String> versionProvider) {
        return new LaunchPresenterImpl_Factory<>(contextProvider, interactorProvider, schedulerProvider,
                disposableProvider, dataStoreProvider, versionProvider);
    }
}
