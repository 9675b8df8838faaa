/*
 * Declares the upgrade dialog's presenter, typed by its view and interactor. onAttach and onDetach
 * mark the span during which a view is held, and the two check methods report on it.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IUpgradeProVersionBaseDialogPresenter<V extends IUpgradeProVersionBaseDialogView, I extends IUpgradeProVersionBaseDialogInteractor> extends MvpPresenter {
    @Override
    void onAttach(MvpView mvpView);

    @Override
    void onDetach();

    @Override
    I getInteractor();

    /**
     * Unlike isViewAttached, which returns a flag, this is a check whose failure handling is left
     * to the implementation.
     */
    void checkViewAttached();

    boolean isViewAttached();

    V getView();
}
