package com.talreNex.core.ui.dialog.versionUpgrade;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * This class exists between View & Interactor.
 * This class acts like a bridge for both view and interactor and demarcates them.
 */
public class UpgradeDownloadBasePresenter<V extends IUpgradeDownloadBaseView,
    I extends IUpgradeDownloadBaseInteractor>
    extends BasePresenter<V, I>
    implements IUpgradeDownloadBasePresenter<V, I> {

  @Inject
  public UpgradeDownloadBasePresenter(I baseInteractor,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
    super(baseInteractor, schedulerProvider, compositeDisposable);
  }

  @Override
  public void onViewInitialized() {
    if (isViewAttached()) {
      getView().onViewInitialized();
    }
  }
}
