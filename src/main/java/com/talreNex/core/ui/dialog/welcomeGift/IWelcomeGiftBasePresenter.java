/*
 * Presenter contract for welcome-gift dialogs, typed by its view and interactor; onAttach links a
 * view, onDetach releases it, and isViewAttached guards calls made in between.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IWelcomeGiftBasePresenter<V extends IWelcomeGiftBaseView, I extends IWelcomeGiftBaseInteractor> extends MvpPresenter {

    void checkViewAttached();

    void onViewInitialized();

    @Override
    I getInteractor();

    V getView();

    boolean isViewAttached();

    @Override
    void onAttach(MvpView mvpView);

    @Override
    void onDetach();
}
