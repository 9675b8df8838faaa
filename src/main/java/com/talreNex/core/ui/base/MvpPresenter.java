/*
 * Presenter contract: attach a view, detach it, reach the interactor.
 */
package com.talreNex.core.ui.base;

public interface MvpPresenter<V extends MvpView, I extends Interactor> {

    void onAttach(MvpView mvpView);

    void onDetach();

    I getInteractor();
}
