/*
 * View contract through which the genuine dialogs' presenter drives the dialog's UI. It restates
 * several MvpView methods and adds two dismiss variants, one with a fragment tag and one without.
 */
package com.talreNex.core.ui.dialog.genuine;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IGenuineBaseDialogView extends MvpView {

    void dismissDialog();

    /**
     * GenuineBaseDialog's no-argument variant forwards to the base dismissDialog using its own
     * class tag.
     */
    void dismissDialog(String tag);

    boolean isNetworkConnected();

    void showLoading();

    void hideLoading();

    @Override
    void onError(String message);

    @Override
    void onError(int resId);

    void showMessage(String message);

    void showMessage(int resId);

    Toast customToast(int inflaterView, ViewGroup viewGroup);

    @Override
    void hideKeyboard();

    void openActivityOnTokenExpire();

}
