/*
 * Interactor for the version screen; it hands the preference store to its base class and holds the
 * app data store it was given.
 */
package app.ui.version;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class VersionInteractorImpl extends BaseInteractor implements VersionInteractor {
    private final AppDataStore versionManager;

    @Inject
    public VersionInteractorImpl(PreferenceStore preferenceStore, AppDataStore versionManager) {
        super(preferenceStore);
        this.versionManager = versionManager;
    }
}
