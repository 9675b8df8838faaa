package com.talreNex.core.ui.dialog.userDisable;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

/**
 * Interface of UserDisableBaseDialogPresenter
 */
public interface IUserDisableBaseDialogPresenter<V extends IUserDisableBaseDialogView, I extends IUserDisableBaseDialogInteractor> extends MvpPresenter {

    /**
     * Checks if IUserDisableBaseDialogView is still attached to presenter.
     */
    void checkViewAttached();

    /**
     * Returns the view in presenter.
     *
     * @return View attached to presenter.
     */
    V getView();

    /**
     * Attaches the presenter to view.
     *
     * @param mvpView MvpView that is going to be attached to presenter.
     */
    @Override
    void onAttach(MvpView mvpView);

    /**
     * Detaches view from presenter.
     */
    @Override
    void onDetach();

    /**
     * Returns Interactor from presenter.
     *
     * @return Interactor.
     */
    @Override
    I getInteractor();

    boolean isViewAttached();
}
