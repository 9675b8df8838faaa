package com.talreNex.core.ui.dialog.userGuideComplete;

import com.talreNex.core.ui.base.MvpPresenter;
import com.talreNex.core.ui.base.MvpView;

/**
 * Interface between Presenter & View
 * This interface is used by view classes to invoke tasks in Presenter.
 */

public interface IUserGuideCompleteBasePresenter<V extends IUserGuideCompleteBaseView, I extends IUserGuideCompleteBaseInteractor>
    extends MvpPresenter {
  @Override
  void onAttach(MvpView mvpView);

  @Override
  void onDetach();

  V getView();

  boolean isViewAttached();

  @Override
  I getInteractor();

  void checkViewAttached();

  void onDismiss();
}
