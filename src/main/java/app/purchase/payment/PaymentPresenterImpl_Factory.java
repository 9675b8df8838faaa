/*
 * Provides PaymentPresenterImpl instances for any pair of view and interactor types. get reads one
 * value from each of the five providers per call and passes them to newInstance, which calls the
 * constructor in the same argument order.
 */
package app.purchase.payment;

import app.state.AppDataStore;
import c.b.a.events.EventBus;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentPresenterImpl_Factory<V extends PaymentView, I extends PaymentInteractor> implements Provider<PaymentPresenterImpl<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppDataStore> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PaymentPresenterImpl_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentPresenterImpl<V, I> get() {
    // No step follows construction here, because the presenter takes its event bus as a
    // constructor argument rather than through InteractorInjector.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), eventBusProvider.get(), dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PaymentView, I extends PaymentInteractor> PaymentPresenterImpl<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, EventBus eventBus, AppDataStore dataManager,
      CompositeDisposable compositeDisposable) {
    // Type arguments come from the call site, so one factory class serves every view and
    // interactor pairing the bounds allow.
    return new PaymentPresenterImpl<V, I>(interactor, schedulerProvider, eventBus, dataManager, compositeDisposable);
  }
}
