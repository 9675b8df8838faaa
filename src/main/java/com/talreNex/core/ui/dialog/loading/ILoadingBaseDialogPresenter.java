/*
 * Presenter contract for the loading dialog, typed by its view V and interactor I, so getView and
 * getInteractor return those types without casts.
 */
package com.talreNex.core.ui.dialog.loading;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface ILoadingBaseDialogPresenter<V extends ILoadingBaseDialogView, I extends ILoadingBaseDialogInteractor> extends MvpPresenter {
    @Override
    void onDetach();

    @Override
    void onAttach(MvpView mvpView);

    V getView();

    void checkViewAttached();

    boolean isViewAttached();

    @Override
    I getInteractor();

}
