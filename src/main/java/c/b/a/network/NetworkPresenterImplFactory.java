package c.b.a.network;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.a_2;

import javax.inject.Provider;

public final class NetworkPresenterImplFactory<V extends NetworkView, I extends NetworkInteractor>
        implements Provider<NetworkPresenterImpl<V, I>> {

  public static <V extends NetworkView, I extends NetworkInteractor> NetworkPresenterImpl<V, I> create
          (I interactor, SchedulerProvider schedulerProvider, a_2 compositeDisposable) {
    return new NetworkPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
  }
}
