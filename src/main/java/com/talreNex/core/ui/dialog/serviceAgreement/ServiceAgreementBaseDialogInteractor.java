/*
 * Interactor for the service agreement dialog that adds nothing to BaseInteractor; it passes the
 * injected preference store to the base constructor and receives its event bus separately through
 * member injection.
 */
package com.talreNex.core.ui.dialog.serviceAgreement;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class ServiceAgreementBaseDialogInteractor extends BaseInteractor implements IServiceAgreementBaseDialogInteractor {
    /**
     * Initialize ServiceAgreementBaseDialogInteractor with params
     *
     * @param preferencesHelper Preferences helper object
     */
    @Inject
    public ServiceAgreementBaseDialogInteractor(PreferenceStore preferencesHelper) {
        super(preferencesHelper);
    }
}
