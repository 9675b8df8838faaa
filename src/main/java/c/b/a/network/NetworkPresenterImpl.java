/*
 * Presenter that, once the view is initialized, subscribes to network-state updates from the
 * interactor and pushes each value to the view on the UI scheduler. Detaching clears the
 * subscriptions.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NetworkPresenterImpl<V extends NetworkView, I extends NetworkInteractor>
        extends BasePresenter<V, I> implements NetworkPresenter<V, I> {

  @Inject
  public NetworkPresenterImpl(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    super(interactor, schedulerProvider, compositeDisposable);
  }

  private void onNetworkStateChanged(Boolean connected) {
    if (!isViewAttached()) {
      return;
    }
    // A null Boolean would fail when unboxed for setNetworkState.
    getView().setNetworkState(connected);
  }

  private void subscribeToNetworkState() {
    // Errors are logged and end the stream; no retry follows.
    getCompositeDisposable().add(
      getInteractor().subscribeNetworkState()
              .subscribeOn(getSchedulerProvider().io())
              .observeOn(getSchedulerProvider().ui())
              .subscribe(this::onNetworkStateChanged, LogUtils::error)
    );
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // clear disposes the subscriptions but leaves the container usable, so a later
    // onViewInitialized can subscribe again.
    getCompositeDisposable().clear();
  }

  @Override
  public void onViewInitialized() {
    if (getView() == null) {
      return;
    }
    getView().onViewInitialized();
    subscribeToNetworkState();
  }
}
