/*
 * Welcome-gift interactor that adds nothing to BaseInteractor; its injectable constructor passes
 * the preference store up to the base class.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class WelcomeGiftBaseInteractor extends BaseInteractor implements IWelcomeGiftBaseInteractor {

    @Inject
    public WelcomeGiftBaseInteractor(PreferenceStore mPreferencesHelper) {
        super(mPreferencesHelper);
    }
}
