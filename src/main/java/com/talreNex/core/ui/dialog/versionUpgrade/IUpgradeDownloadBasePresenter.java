package com.talreNex.core.ui.dialog.versionUpgrade;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

/**
 * Interface between Presenter & View
 * This interface is used by view classes to invoke tasks in Presenter.
 */
public interface IUpgradeDownloadBasePresenter<V extends IUpgradeDownloadBaseView,
    I extends IUpgradeDownloadBaseInteractor> extends MvpPresenter {

  @Override
  void onAttach(MvpView mvpView);

  @Override
  void onDetach();

  V getView();

  boolean isViewAttached();

  @Override
  I getInteractor();

  void checkViewAttached();

  void onViewInitialized();
}
