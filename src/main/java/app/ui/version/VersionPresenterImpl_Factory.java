/*
 * Static helper that builds a VersionPresenterImpl from an interactor, scheduler provider, app
 * data store and disposable container that are already built; it keeps no state, so each call
 * returns a new presenter.
 */
package app.ui.version;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VersionPresenterImpl_Factory<V extends VersionView, I extends VersionInteractor> {

    public static <V extends VersionView,
            I extends VersionInteractor> VersionPresenterImpl<V, I>
            newInstance(
                    I interactor, SchedulerProvider schedulerProvider, AppDataStore versionManager, CompositeDisposable compositeDisposable) {
        return new VersionPresenterImpl<>(
                interactor,
                schedulerProvider, versionManager, compositeDisposable);
    }
}
