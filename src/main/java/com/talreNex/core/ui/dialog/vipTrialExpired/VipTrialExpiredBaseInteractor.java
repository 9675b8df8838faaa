/*
 * Concrete interactor for the trial-expired dialog that adds nothing of its own and inherits every
 * interface method through BaseInteractor, built around the injected preference store.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class VipTrialExpiredBaseInteractor extends BaseInteractor implements
        IVipTrialExpiredBaseInteractor {

    @Inject
    public VipTrialExpiredBaseInteractor(PreferenceStore preferenceStore) {
        super(preferenceStore);
    }

}
