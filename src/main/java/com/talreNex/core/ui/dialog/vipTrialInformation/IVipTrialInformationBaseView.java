/*
 * Contract between a VIP-trial information dialog and the code that drives it, covering user
 * feedback, the loading state, connectivity, error reporting and closing the dialog itself.
 */
package com.talreNex.core.ui.dialog.vipTrialInformation;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.talreNex.core.ui.base.MvpView;

public interface IVipTrialInformationBaseView extends MvpView {
    Toast customToast(@StringRes int text, ViewGroup containerView);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void showLoading();

    void hideLoading();

    boolean isNetworkConnected();

    void openActivityOnTokenExpire();

    @Override
    void onError(@StringRes int resId);

    @Override
    void onError(String message);

    @Override
    void hideKeyboard();

    /**
     * Closes the dialog; the base dialog does this using the same fragment tag that show used.
     */
    void dismissDialog();
}
