/*
 * Interactor for the user guide dialog with no logic of its own. It passes the injected
 * PreferenceStore to BaseInteractor.
 */
package com.talreNex.core.ui.dialog.userGuide;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class UserGuideBaseDialogInteractor extends BaseInteractor implements IUserGuideBaseDialogInteractor {

    @Inject
    public UserGuideBaseDialogInteractor(PreferenceStore appSplash) {
        super(appSplash);
    }

}
