/*
 * Interactor for the loading dialog that adds no behavior of its own; its injectable constructor
 * only hands the preference store to the base interactor.
 */
package com.talreNex.core.ui.dialog.loading;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class LoadingBaseDialogInteractor extends BaseInteractor implements ILoadingBaseDialogInteractor {

    @Inject
    public LoadingBaseDialogInteractor(PreferenceStore preferencesHelper) {
        super(preferencesHelper);
    }
}
