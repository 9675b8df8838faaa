/*
 * Contract for the terms data layer: a single call that records acceptance of the terms.
 */
package app.terms;

import com.talreNex.core.ui.base.Interactor;

public interface TermsInteractor extends Interactor {

    void saveTermsAccepted();

}
