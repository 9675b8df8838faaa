/*
 * Declares what a calibration-failure dialog offers its callers: error and message reporting,
 * loading indicators, keyboard and network checks, a redirect when the token expires, a custom
 * toast, and self-dismissal.
 */
package com.talreNex.core.ui.dialog.systemCalibrationFailed;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface ISystemCalibrationFailedBaseDialogView extends MvpView {

    @Override
    void onError(int resId);

    @Override
    void onError(String message);

    void showMessage(String message);

    void showMessage(int resId);

    void showLoading();

    void hideLoading();

    @Override
    void hideKeyboard();

    boolean isNetworkConnected();

    void openActivityOnTokenExpire();

    Toast customToast(int resId, ViewGroup viewGroup);

    /**
     * Takes no tag, so the implementing dialog picks which tag to dismiss.
     */
    void dismissDialog();
}
