/*
 * Presenter contract for the calibration dialog, typed by its view and interactor. It adds a
 * view-initialization hook and a timer-cancel hook to the MvpPresenter attach and detach
 * lifecycle.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

public interface ISystemCalibrationBaseDialogPresenter<V extends ISystemCalibrationBaseDialogView, I extends ISystemCalibrationBaseDialogInteractor> extends MvpPresenter {
    void onViewInitialized();

    void onTimerCancel();

    @Override
    void onAttach(MvpView view);

    @Override
    void onDetach();

    boolean isViewAttached();

    void checkViewAttached();

    V getView();

    @Override
    I getInteractor();

}
