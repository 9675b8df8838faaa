/*
 * Presenter contract for the trial-expired dialog. Besides attach and detach, it handles the close
 * button, which the dialog forwards through onCloseClick.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IVipTrialExpiredBasePresenter<V extends IVipTrialExpiredBaseView, I extends IVipTrialExpiredBaseInteractor>
        extends MvpPresenter {

    void onCloseClick();

    boolean isViewAttached();

    void checkViewAttached();

    V getView();

    @Override
    I getInteractor();

    @Override
    void onAttach(MvpView mvpView);

    @Override
    void onDetach();

}
