/*
 * Builds PaymentInteractorImpl instances from five providers. get takes one value from each
 * provider per call and builds the interactor through newInstance with four of them. It then sets
 * the event bus through InteractorInjector, because the constructor has no parameter for it.
 * create is a static equivalent of the constructor with the same arguments.
 */
package app.purchase.payment;

import androidx.appcompat.app.AppCompatActivity;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import app.backend.PaymentService;
import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class PaymentInteractorImpl_Factory implements Provider<PaymentInteractorImpl> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<AppDataStore> dataManagerProvider;

  private final Provider<PaymentService> paymentRepositoryProvider;

  private final Provider<AppCompatActivity> contextProvider;

  /**
   * Not passed to the constructor; it is read only in get, after the interactor is built.
   */
  private final Provider<EventBus> eventBusProvider;

  public PaymentInteractorImpl_Factory(Provider<PreferenceStore> preferencesHelperProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<PaymentService> paymentRepositoryProvider,
      Provider<AppCompatActivity> contextProvider, Provider<EventBus> eventBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaymentInteractorImpl get() {
    // Every call asks each provider again, so whether the store, service and activity are shared
    // across interactors depends on how those providers are scoped.
    PaymentInteractorImpl instance = newInstance(preferencesHelperProvider.get(), dataManagerProvider.get(), paymentRepositoryProvider.get(), contextProvider.get());
    InteractorInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static PaymentInteractorImpl_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<PaymentService> paymentRepositoryProvider, Provider<AppCompatActivity> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentInteractorImpl_Factory(preferencesHelperProvider, dataManagerProvider, paymentRepositoryProvider, contextProvider, eventBusProvider);
  }

  /**
   * Builds an interactor without the event bus step that get performs afterwards.
   */
  public static PaymentInteractorImpl newInstance(PreferenceStore preferencesHelper,
      AppDataStore dataManager, PaymentService paymentRepository, AppCompatActivity context) {
    return new PaymentInteractorImpl(preferencesHelper, dataManager, paymentRepository, context);
  }
}
