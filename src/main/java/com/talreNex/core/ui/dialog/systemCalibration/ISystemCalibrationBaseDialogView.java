/*
 * View contract that the calibration dialog implements. It covers lifecycle callbacks, progress
 * updates, loading and message display, and dismissal either by default or by a given name. It
 * also builds a custom toast from an icon resource and a parent view group.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface ISystemCalibrationBaseDialogView extends MvpView {

    void onViewInitialized();
    @Override
    void hideKeyboard();
    /**
     * Receives the current progress value for the dialog to display.
     */
    void onUpdateProgress(int currentProgress);
    boolean isNetworkConnected();
    void dismissDialog();

    void dismissDialog(String dialogName);
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showMessage(int resId);
    @Override
    void onError(String message);

    @Override
    void onError(int resId);
    Toast customToast(int iconRes, ViewGroup viewGroup);
    void openActivityOnTokenExpire(); //open login screen when token expired

}
