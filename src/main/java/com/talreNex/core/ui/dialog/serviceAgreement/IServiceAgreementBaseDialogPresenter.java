package com.talreNex.core.ui.dialog.serviceAgreement;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IServiceAgreementBaseDialogPresenter<V extends IServiceAgreementBaseDialogView, I extends IServiceAgreementBaseDialogInteractor> extends MvpPresenter {
    /**
     * Action - Agree
     */

    void onAgreeClicked();

    /*
    Get view
     */
    V getView();

    /*
    Get interactor
     */
    @Override
    I getInteractor();

    /*
    Check if a view is attached to presenter or not
     */
    boolean isViewAttached();

    void checkViewAttached();

    @Override
    void onAttach(MvpView mvpView);

    @Override
    void onDetach();
}
