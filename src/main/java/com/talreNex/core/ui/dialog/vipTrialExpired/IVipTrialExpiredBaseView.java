/*
 * Operations a presenter may call on the trial-expired dialog. They match the activate view, plus
 * showQuestionnaireDialog, which the presenter calls on close for one apk type.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

public interface IVipTrialExpiredBaseView extends MvpView {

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

    void showQuestionnaireDialog();

    @Override
    void hideKeyboard();
}
