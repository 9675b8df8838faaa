package app.purchase.payment;

import androidx.appcompat.app.c_2;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import app.backend.PaymentService;
import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.BaseInteractor_MembersInjector;

import javax.inject.Provider;

public final class PaymentInteractorImpl_Factory implements Provider<PaymentInteractorImpl> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<AppDataStore> dataManagerProvider;

  private final Provider<PaymentService> paymentRepositoryProvider;

  private final Provider<c_2> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public PaymentInteractorImpl_Factory(Provider<PreferenceStore> preferencesHelperProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<PaymentService> paymentRepositoryProvider,
      Provider<c_2> contextProvider, Provider<EventBus> eventBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaymentInteractorImpl get() {
    PaymentInteractorImpl instance = newInstance(preferencesHelperProvider.get(), dataManagerProvider.get(), paymentRepositoryProvider.get(), contextProvider.get());
    BaseInteractor_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static PaymentInteractorImpl_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<PaymentService> paymentRepositoryProvider, Provider<c_2> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentInteractorImpl_Factory(preferencesHelperProvider, dataManagerProvider, paymentRepositoryProvider, contextProvider, eventBusProvider);
  }

  public static PaymentInteractorImpl newInstance(PreferenceStore preferencesHelper,
      AppDataStore dataManager, PaymentService paymentRepository, c_2 context) {
    return new PaymentInteractorImpl(preferencesHelper, dataManager, paymentRepository, context);
  }
}
