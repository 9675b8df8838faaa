/*
 * View contract for account-choice dialogs: messages and custom toasts, a loading indicator,
 * errors, keyboard hiding, a network check, dismissal with or without a tag, and a reaction to an
 * expired token.
 */
package com.talreNex.core.ui.dialog.account;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IAccountChoiceBaseDialogView extends MvpView {
    void showMessage(String message);

    void showMessage(int resId);

    Toast customToast(int resId, ViewGroup convertView);

    void showLoading();

    void hideLoading();

    @Override
    void onError(String message);

    @Override
    void onError(int resId);

    boolean isNetworkConnected();

    @Override
    void hideKeyboard();

    void dismissDialog();

    void dismissDialog(String tag);

    void openActivityOnTokenExpire();
}
