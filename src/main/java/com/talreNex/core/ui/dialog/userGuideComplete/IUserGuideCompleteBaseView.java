package com.talreNex.core.ui.dialog.userGuideComplete;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

/**
 * Interface between Presenter & IUserGuideCompleteBaseView
 * This interface is used by Presenter classes to invoke tasks in View.
 */

public interface IUserGuideCompleteBaseView extends MvpView {
  Toast customToast(int style, ViewGroup viewGroup);

  void showMessage(int messageIntent);

  void showMessage(String message);

  boolean isNetworkConnected();

  @Override
  void hideKeyboard();

  void dismissDialog();

  void hideLoading();

  void showLoading();

  void openActivityOnTokenExpire();

  @Override
  void onError(int mess);

  @Override
  void onError(String message);
}
