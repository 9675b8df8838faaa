/*
 * Builds TrialPromoInteractorImpl instances from five providers. get takes one value from each
 * provider per call and builds the interactor through newInstance with the preference store, the
 * data store and the two services. It then sets the event bus through InteractorInjector, because
 * the constructor has no parameter for it. create is a static equivalent of the constructor.
 */
package app.purchase.trial;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import app.backend.AuxiliaryService;
import app.backend.PurchaseService;
import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class TrialPromoInteractorImpl_Factory implements Provider<TrialPromoInteractorImpl> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<AppDataStore> dataManagerProvider;

  private final Provider<AuxiliaryService> trialPromoRepositoryProvider;

  private final Provider<PurchaseService> purchasePlanRepositoryProvider;

  /**
   * Read only in get, after the interactor has been built.
   */
  private final Provider<EventBus> eventBusProvider;

  public TrialPromoInteractorImpl_Factory(Provider<PreferenceStore> preferencesHelperProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<AuxiliaryService> trialPromoRepositoryProvider,
      Provider<PurchaseService> purchasePlanRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.trialPromoRepositoryProvider = trialPromoRepositoryProvider;
    this.purchasePlanRepositoryProvider = purchasePlanRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TrialPromoInteractorImpl get() {
    // Every call asks each provider again, so sharing of the store and services across interactors
    // depends on the providers' scopes.
    TrialPromoInteractorImpl instance = newInstance(preferencesHelperProvider.get(), dataManagerProvider.get(), trialPromoRepositoryProvider.get(), purchasePlanRepositoryProvider.get());
    InteractorInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static TrialPromoInteractorImpl_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<AppDataStore> dataManagerProvider,
      Provider<AuxiliaryService> trialPromoRepositoryProvider,
      Provider<PurchaseService> purchasePlanRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new TrialPromoInteractorImpl_Factory(preferencesHelperProvider, dataManagerProvider, trialPromoRepositoryProvider, purchasePlanRepositoryProvider, eventBusProvider);
  }

  /**
   * Builds an interactor without the event bus step that get performs afterwards.
   */
  public static TrialPromoInteractorImpl newInstance(PreferenceStore preferencesHelper,
      AppDataStore dataManager, AuxiliaryService trialPromoRepository,
      PurchaseService purchasePlanRepository) {
    return new TrialPromoInteractorImpl(preferencesHelper, dataManager, trialPromoRepository, purchasePlanRepository);
  }
}
