/*
 * Presenter contract for the activate-trial dialog, typed by its view and interactor. The dialog
 * attaches itself, then calls onViewInitialized, and detaches when its view is destroyed.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IVipTrialActivateBasePresenter<V extends IVipTrialActivateBaseView, I extends IVipTrialActivateBaseInteractor>
        extends MvpPresenter {

    void onViewInitialized();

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
