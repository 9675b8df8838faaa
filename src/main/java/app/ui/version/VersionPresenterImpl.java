/*
 * Picks the update prompt for the version screen from the version held in the app data store, and
 * sends the view on into the app once a version is reported as handled.
 */
package app.ui.version;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VersionPresenterImpl<V extends VersionView, I extends VersionInteractor> extends BasePresenter<V, I> implements VersionPresenter<V, I> {
    private final AppDataStore versionManager;

    @Inject
    public VersionPresenterImpl(I interactor, SchedulerProvider schedulerProvider, AppDataStore versionManager, CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.versionManager = versionManager;
    }

    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) {
            return;
        }
        Version version = versionManager.getVersion();
        // Type 1 shows the mandatory prompt unless speed test is enabled, in which case nothing is
        // shown; any other type, for example 2, shows the optional prompt.
        if (version.getType() == 1L) {
            if (versionManager.isSpeedTestEnabled()) {
                return;
            }
            getView().showMandatoryUpdate(version);
            return;
        }
        getView().showOptionalUpdate(version);
    }

    @Override
    public void onVersionLoaded(Version version) {
        // The passed version is not examined; any call made while a view is attached proceeds.
        if (isViewAttached()) {
            getView().proceedToApp();
        }
    }
}
