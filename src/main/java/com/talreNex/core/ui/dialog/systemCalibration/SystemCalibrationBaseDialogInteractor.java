/*
 * Concrete calibration-dialog interactor that adds nothing of its own. It passes the injected
 * preference store to BaseInteractor, whose inherited methods satisfy the interface.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class SystemCalibrationBaseDialogInteractor extends BaseInteractor implements ISystemCalibrationBaseDialogInteractor {

    @Inject
    public SystemCalibrationBaseDialogInteractor(PreferenceStore preferencesHelper) {
        super(preferencesHelper);
    }
}
