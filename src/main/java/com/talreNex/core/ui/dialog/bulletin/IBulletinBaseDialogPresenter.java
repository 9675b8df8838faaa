/*
 * Presenter contract for the bulletin dialog: attach and detach, view and interactor access, the
 * initial load, and next and previous paging.
 */
package com.talreNex.core.ui.dialog.bulletin;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface IBulletinBaseDialogPresenter<V extends IBulletinBaseDialogView, I extends IBulletinBaseDialogInteractor>
        extends MvpPresenter<V, I> {
    void checkViewAttached();

    @Override
    I getInteractor();

    V getView();

    boolean isViewAttached();

    @Override
    void onAttach(MvpView view);

    @Override
    void onDetach();

    void onViewInitialized();

    void onNextClick();

    void onPreviousClick();
}
