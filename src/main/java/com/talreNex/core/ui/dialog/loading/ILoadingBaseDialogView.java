/*
 * View contract that the loading dialog's presenter drives: messages, errors, toasts, keyboard
 * hiding, a loading indicator, dismissal by tag or by default, and a network-connection check.
 */
package com.talreNex.core.ui.dialog.loading;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.talreNex.core.ui.base.MvpView;

public interface ILoadingBaseDialogView extends MvpView {

    void showMessage(int resId);

    void showMessage(String message);

    /**
     * Takes the tag the dialog was shown under, while the no-argument form below lets an
     * implementation supply its own.
     */
    void dismissDialog(String tag);

    void dismissDialog();

    void openActivityOnTokenExpire();

    @Override
    void onError(@StringRes int resId);

    @Override
    void onError(String message);

    Toast customToast(int resId, ViewGroup viewGroup);

    boolean isNetworkConnected();

    @Override
    void hideKeyboard();

    void showLoading();

    void hideLoading();
}
