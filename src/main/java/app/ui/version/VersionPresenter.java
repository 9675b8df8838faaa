/*
 * Version screen contract: choose an update prompt on start, and continue once a version is
 * handled.
 */
package app.ui.version;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.MvpPresenter;

public interface VersionPresenter<V extends VersionView, I extends VersionInteractor> extends MvpPresenter<V, I> {

    void onViewInitialized();

    void onVersionLoaded(Version version);
}
