package com.talreNex.core.ui.dialog.versionUpgrade;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.ui.base.MvpView;

/**
 * Interface between Presenter & View
 * This interface is used by Presenter classes to invoke tasks in View.
 */
public interface IUpgradeDownloadBaseView extends MvpView {

  Toast customToast(int type, ViewGroup viewGroup);

  void showMessage(int messageIntent);

  void showMessage(String message);

  boolean isNetworkConnected();

  @Override
  void hideKeyboard();

  void hideLoading();

  void showLoading();

  void openActivityOnTokenExpire();

  @Override
  void onError(int mess);

  @Override
  void onError(String message);

  void onViewInitialized();

  void updateDownloadProgress(int progress);
}
