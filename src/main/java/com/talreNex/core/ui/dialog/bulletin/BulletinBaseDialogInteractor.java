/*
 * Supplies the bulletin dialog with bulletins read from the app data store; the preference store
 * goes to the base interactor.
 */
package com.talreNex.core.ui.dialog.bulletin;

import app.preferences.PreferenceStore;
import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.BaseInteractor;

import java.util.List;

import javax.inject.Inject;

public class BulletinBaseDialogInteractor extends BaseInteractor implements IBulletinBaseDialogInteractor {
    private final AppDataStore mDataManager;

    @Inject
    public BulletinBaseDialogInteractor(PreferenceStore preferenceStore, AppDataStore dataManager) {
        super(preferenceStore);
        this.mDataManager = dataManager;
    }

    @Override
    public List<Bulletin> getBulletinList() {
        // Returns what the data store holds with no filtering here, so the presenter must handle
        // null or empty.
        return mDataManager.getBulletins();
    }
}
