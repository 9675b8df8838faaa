/*
 * Provides TrialPromoPresenterImpl instances for any pair of view and interactor types. get reads
 * one value from each of the six providers per call and passes them to newInstance, which calls
 * the constructor in the same order.
 */
package app.purchase.trial;

import android.os.Handler;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TrialPromoPresenterImpl_Factory<V extends TrialPromoView, I extends TrialPromoInteractor> implements Provider<TrialPromoPresenterImpl<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppDataStore> dataManagerProvider;

  /**
   * Boxed here and unboxed to int when passed to newInstance, so a null from this provider throws
   * NullPointerException in get.
   */
  private final Provider<Integer> pageSizeProvider;

  /**
   * The presenter posts its countdown ticks to this handler, so the handler's looper decides which
   * thread runs them.
   */
  private final Provider<Handler> handlerProvider;

  public TrialPromoPresenterImpl_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppDataStore> dataManagerProvider, Provider<Integer> pageSizeProvider,
      Provider<Handler> handlerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public TrialPromoPresenterImpl<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), dataManagerProvider.get(), pageSizeProvider.get(), handlerProvider.get());
  }

  public static <V extends TrialPromoView, I extends TrialPromoInteractor> TrialPromoPresenterImpl<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      AppDataStore dataManager, int pageSize, Handler handler) {
    return new TrialPromoPresenterImpl<V, I>(interactor, schedulerProvider, compositeDisposable, dataManager, pageSize, handler);
  }
}
