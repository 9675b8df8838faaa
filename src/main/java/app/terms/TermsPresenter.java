/*
 * Presenter contract for the terms screen: a start-up call and the agree action.
 */
package app.terms;

import com.talreNex.core.ui.base.MvpPresenter;

public interface TermsPresenter<V extends TermsView, I extends TermsInteractor> extends MvpPresenter<V, I> {

    void agree();

    void onViewInitialized();

}
