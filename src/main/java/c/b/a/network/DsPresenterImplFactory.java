package c.b.a.network;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.a_2;

import javax.inject.Provider;

public final class DsPresenterImplFactory<V extends DsView, I extends DsInteractor>
        implements Provider<DsPresenterImpl<V, I>> {

  public static <V extends DsView, I extends DsInteractor> DsPresenterImpl<V, I> create
          (I interactor, SchedulerProvider schedulerProvider, a_2 compositeDisposable) {
    return new DsPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
  }
}
