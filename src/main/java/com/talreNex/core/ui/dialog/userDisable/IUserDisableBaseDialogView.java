package com.talreNex.core.ui.dialog.userDisable;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.talreNex.core.ui.base.MvpView;

/**
 * Interface of UserDisableBaseDialogView.
 */
public interface IUserDisableBaseDialogView extends MvpView {

    boolean isNetworkConnected();

    void dismissDialog(String message);

    void dismissDialog();

    /**
     * @param message Message to show to user.
     */
    void showMessage(String message);

    /**
     * @param message Message to show to user.
     */
    void showMessage(@StringRes int message);

    /**
     * Hides soft input keyboard in screen.
     */
    @Override
    void hideKeyboard();

    Toast customToast(int message, ViewGroup layout);

    void openActivityOnTokenExpire();

    void showLoading();

    void hideLoading();

    @Override
    void onError(@StringRes int resId);

    @Override
    void onError(String message);
}
