/*
 * Gives the user guide complete dialog an interactor with no behaviour of its own. The constructor
 * only hands the PreferenceStore to BaseInteractor.
 */
package com.talreNex.core.ui.dialog.userGuideComplete;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class UserGuideCompleteBaseInteractor extends BaseInteractor implements IUserGuideCompleteBaseInteractor {


	@Inject
	public UserGuideCompleteBaseInteractor(PreferenceStore preferencesHelper) {
		super(preferencesHelper);
	}
}
