/*
 * Presenter that also receives backend listener callbacks. Besides passing view setup through, it
 * reacts only to dsStateChanged, by asking the view to refresh.
 */
package c.b.a.network;

import andbackend.CommonListener;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DsPresenterImpl<V extends DsView, I extends DsInteractor>
        extends BasePresenter<V, I> implements DsPresenter<V, I>, CommonListener {

  @Inject
  public DsPresenterImpl(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    super(interactor, schedulerProvider, compositeDisposable);
  }

  @Override
  public void onViewInitialized() {
    // Returns quietly when no view is attached, so early or late calls do nothing.
    if (!isViewAttached()) {
      return;
    }
    getView().onViewInitialized();
  }

  @Override
  public void gaEvent(String category, String action, String label, long value) {
  }

  @Override
  public void gaEventSession(String category, String action, String label, long value, String sessionId, String sessionValue) {
  }

  @Override
  public void downloadFromIPFSNeeded(String ipfsVersion) {
  }

  @Override
  public void dsStateChanged(long size) {
    // Only a positive size with an attached view causes a refresh: size 3 triggers refreshData and
    // a debug log, while size 0 does nothing.
    if (isViewAttached() && size > 0){
      getView().refreshData();
      LogUtils.debug( "DsStateChanged: DS Size = " + size);
      LogUtils.debug("系统恢复了....");
    }
  }
}
