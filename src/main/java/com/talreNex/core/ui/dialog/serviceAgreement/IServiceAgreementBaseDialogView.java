/*
 * View contract the service agreement presenter drives, covering messages, loading state, toasts,
 * dismissal, errors, a connectivity check and token-expiry navigation.
 */
package com.talreNex.core.ui.dialog.serviceAgreement;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IServiceAgreementBaseDialogView extends MvpView {


    void showMessage(String message);


    void showMessage(int resId);


    void showLoading();


    void hideLoading();


    @Override
    void hideKeyboard();


    Toast customToast(int id, ViewGroup layout);


    /**
     * ServiceAgreementBaseDialog implements this form by delegating to the tagged form with its
     * own tag.
     */
    void dismissDialog();

    void dismissDialog(String tag);

    @Override
    void onError(int resId);

    @Override
    void onError(String message);

    boolean isNetworkConnected();


    void openActivityOnTokenExpire();


}
