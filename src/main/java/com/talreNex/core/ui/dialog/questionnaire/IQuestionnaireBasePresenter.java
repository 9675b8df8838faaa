/*
 * Declares the questionnaire presenter contract, typed by its view and interactor: attach and
 * detach a view, read the interactor and the view, and check whether a view is attached.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IQuestionnaireBasePresenter<V extends IQuestionnaireBaseView, I extends IQuestionnaireBaseInteractor> extends MvpPresenter {
    @Override
    void onAttach(final MvpView mvpView);

    @Override
    void onDetach();

    @Override
    I getInteractor();

    V getView();

    void checkViewAttached();

    boolean isViewAttached();

}
