/*
 * Extends BasePresenter with dismiss handling only. It keeps the AppDataStore received in the
 * constructor and, when the dialog reports onDismiss, sets the vip speed test flag in that store
 * to false.
 */
package com.talreNex.core.ui.dialog.userGuideComplete;

import app.state.AppDataStore;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UserGuideCompleteBasePresenter<V extends IUserGuideCompleteBaseView, I extends
		IUserGuideCompleteBaseInteractor>
    extends BasePresenter<V, I>
    implements IUserGuideCompleteBasePresenter<V, I> {

  private final AppDataStore mDataManager;

  @Inject
  public UserGuideCompleteBasePresenter(I baseInteractor,
                                        SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable,AppDataStore mDataManager) {
    super(baseInteractor, schedulerProvider, compositeDisposable);
    this.mDataManager = mDataManager;
  }

    @Override
    public void onDismiss() {
      // Works whether or not a view is attached, since it touches only the data store.
      mDataManager.setVipSpeedTest(false);
    }
}
