/*
 * Operations a presenter may call on the activate-trial dialog: dismissing it, toasts, messages,
 * errors and a loading state, a connectivity check, and handling an expired token.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IVipTrialActivateBaseView extends MvpView {

    void openActivityOnTokenExpire();

    void dismissDialog();

    Toast customToast(int textId, ViewGroup viewGroup);

    boolean isNetworkConnected();

    void showMessage(int messageId);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    @Override
    void onError(int errorId);

    @Override
    void onError(String message);

    @Override
    void hideKeyboard();
}
