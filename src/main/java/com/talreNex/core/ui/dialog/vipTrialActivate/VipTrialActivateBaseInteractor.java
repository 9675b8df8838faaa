/*
 * Concrete interactor for the activate-trial dialog that adds nothing of its own and inherits
 * every interface method through BaseInteractor, built around the injected preference store.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class VipTrialActivateBaseInteractor extends BaseInteractor implements IVipTrialActivateBaseInteractor {

    @Inject
    public VipTrialActivateBaseInteractor(PreferenceStore preferenceStore) {
        super(preferenceStore);
    }

}
