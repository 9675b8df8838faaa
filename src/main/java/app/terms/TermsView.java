/*
 * Callbacks for the terms screen: initial setup, progress on and off, and which version of the
 * terms to show.
 */
package app.terms;

import com.talreNex.core.ui.base.MvpView;

public interface TermsView extends MvpView {

    void onViewInitialized();

    void showProgress();

    void hideProgress();

    void showEnglishTerms();

    void showLocalizedTerms();

}
