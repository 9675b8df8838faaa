/*
 * Terms interactor that stores acceptance in the preference store and holds no other state.
 */
package app.terms;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class TermsInteractorImpl extends BaseInteractor implements TermsInteractor {


    @Inject
    public TermsInteractorImpl(PreferenceStore preferencesHelper) {
        super(preferencesHelper);
    }

    @Override
    public void saveTermsAccepted() {
        // This is a synchronous write, and this class never sets the flag back to false.
        getPreferencesHelper().setUserAgreeTnc(true);
    }
}
