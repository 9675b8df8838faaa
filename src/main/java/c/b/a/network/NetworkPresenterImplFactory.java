/*
 * Creates network presenters by calling the constructor with the given interactor, scheduler
 * provider and disposable container; every call returns a new instance.
 */
package c.b.a.network;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NetworkPresenterImplFactory<V extends NetworkView, I extends NetworkInteractor>
{
  public static <V extends NetworkView, I extends NetworkInteractor> NetworkPresenterImpl<V, I> create
          (I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new NetworkPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
  }
}
