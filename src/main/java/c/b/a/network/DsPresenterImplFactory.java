/*
 * Creates presenters directly from an interactor, scheduler provider and disposable container.
 * Each call returns a new instance, with type arguments inferred by the caller.
 */
package c.b.a.network;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DsPresenterImplFactory<V extends DsView, I extends DsInteractor>
{
  public static <V extends DsView, I extends DsInteractor> DsPresenterImpl<V, I> create
          (I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new DsPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
  }
}
