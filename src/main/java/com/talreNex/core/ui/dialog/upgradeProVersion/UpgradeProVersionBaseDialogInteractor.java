/*
 * Interactor for the upgrade dialog with no members of its own; it passes the injected preference
 * store up to BaseInteractor.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class UpgradeProVersionBaseDialogInteractor extends BaseInteractor implements IUpgradeProVersionBaseDialogInteractor {
    @Inject
    public UpgradeProVersionBaseDialogInteractor(PreferenceStore preferenceStore) {
        super(preferenceStore);
    }
}
