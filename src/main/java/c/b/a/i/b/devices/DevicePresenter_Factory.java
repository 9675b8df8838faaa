/*
 * Factory for DevicePresenter. Real construction goes through the static newInstance, which
 * forwards the interactor, the scheduler provider, the disposable container and AppDataStore to
 * the constructor.
 */
package c.b.a.i.b.devices;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DevicePresenter_Factory<V extends DeviceView, I extends DeviceInteractorContract> implements Provider<DevicePresenter<V, I>> {
    @Override
    public DevicePresenter get() {
        // presenters are created through newInstance
        return null;
    }

    /**
     * Generic over the view and interactor types, so the caller fixes them at the call site. Every
     * call builds a new presenter.
     */
    public static <V extends DeviceView,
            I extends DeviceInteractorContract> DevicePresenter<V, I> newInstance(
            I interactor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable,
            AppDataStore dataManager) {
        return new DevicePresenter<>(interactor, schedulerProvider, compositeDisposable, dataManager);
    }
}
