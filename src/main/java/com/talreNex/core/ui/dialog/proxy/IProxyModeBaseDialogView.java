/*
 * Declares the view contract for proxy-mode dialogs: loading and message display, error reporting,
 * keyboard and network checks, and two ways to close the dialog.
 */
package com.talreNex.core.ui.dialog.proxy;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IProxyModeBaseDialogView extends MvpView {
    Toast customToast(int toastDelayShortTime, ViewGroup toastViewLayout);

    void dismissDialog(String TAG);

    @Override
    void hideKeyboard();

    @Override
    void onError(int stringRes);

    void openActivityOnTokenExpire();

    void showMessage(String message);

    void hideLoading();

    void showMessage(int resId);

    void showLoading();

    @Override
    void onError(String message);

    boolean isNetworkConnected();

    /**
     * No-argument close; ProxyModeBaseDialog implements it by passing its own tag to the tagged
     * dismissDialog overload.
     */
    void dismissDialog();
}
