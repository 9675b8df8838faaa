/*
 * Interactor for the genuine dialogs that keeps only what BaseInteractor provides, built from the
 * preference store passed to its injectable constructor.
 */
package com.talreNex.core.ui.dialog.genuine;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class GenuineDialogInteractor
        extends BaseInteractor
        implements IGenuineBaseDialogInteractor
{

    @Inject
    public GenuineDialogInteractor(PreferenceStore preferencesHelper) {
        super(preferencesHelper);
    }

}
