/*
 * Contract for the genuine dialogs' presenter. It is parameterized by view and interactor types,
 * so getView and getInteractor return those types while onAttach still accepts any MvpView.
 */
package com.talreNex.core.ui.dialog.genuine;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IGenuineBaseDialogPresenter<V extends IGenuineBaseDialogView,
                                             I extends IGenuineBaseDialogInteractor>
        extends MvpPresenter
{
    boolean isViewAttached();

    void checkViewAttached();

    V getView();

    @Override
    I getInteractor();

    @Override
    void onAttach(MvpView view);

    @Override
    void onDetach();
}
