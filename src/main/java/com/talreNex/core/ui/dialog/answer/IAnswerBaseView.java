/*
 * View contract for answer dialogs: messages and custom toasts, a loading indicator, error
 * display, keyboard hiding, a network check, dismissal and handling of an expired token.
 */
package com.talreNex.core.ui.dialog.answer;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IAnswerBaseView extends MvpView {

    void showMessage(String message);

    void showMessage(int resId);

    Toast customToast(int resId, ViewGroup convertView);

    void showLoading();

    void hideLoading();

    @Override
    void onError(String message);

    @Override
    void hideKeyboard();

    @Override
    void onError(int resId);

    boolean isNetworkConnected();

    void dismissDialog();

    void openActivityOnTokenExpire();
}
