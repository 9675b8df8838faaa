/*
 * Interactor for the disable dialog with no logic of its own. It passes the injected
 * PreferenceStore to BaseInteractor and relies on it for everything else.
 */
package com.talreNex.core.ui.dialog.userDisable;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

/**
 * Implementation of UserDisableBaseDialogInteractor.
 *
 */

public class UserDisableBaseDialogInteractor extends BaseInteractor implements IUserDisableBaseDialogInteractor {


    @Inject
    public UserDisableBaseDialogInteractor(PreferenceStore appSpalsh) {
        super(appSpalsh);
    }
}
