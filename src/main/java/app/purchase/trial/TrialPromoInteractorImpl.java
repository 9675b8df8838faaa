/*
 * Links purchase plan access to two sources: AppDataStore holds the cached list, and
 * PurchaseService loads pages from the server. The presenter saves fetched plans here and reads
 * them back through getPurchasePlans, so both calls go through the same store.
 */
package app.purchase.trial;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import app.backend.AuxiliaryService;
import app.backend.PurchaseService;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.base.BaseInteractor;

import java.util.List;

import javax.inject.Inject;

public class TrialPromoInteractorImpl extends BaseInteractor implements TrialPromoInteractor {
  private final AppDataStore dataManager;
  private final AuxiliaryService trialPromoRepository;
  private final PurchaseService purchasePlanRepository;

  @Inject public TrialPromoInteractorImpl(PreferenceStore preferencesHelper, AppDataStore dataManager,
      AuxiliaryService trialPromoRepository, PurchaseService purchasePlanRepository) {
    super(preferencesHelper);

    this.dataManager = dataManager;
    this.trialPromoRepository = trialPromoRepository;
    this.purchasePlanRepository = purchasePlanRepository;
  }

  @Override public List<PurchasePlan> getPurchasePlans() {
    return dataManager.getPurchasePlans();
  }

  @Override
  public io.reactivex.rxjava3.core.Observable<List<PurchasePlan>> fetchPurchasePlans(String region, int size, int page) {
    // Returns the service's observable unchanged, so the caller chooses the schedulers.
    return purchasePlanRepository.listPurchasePlans(region, size, page);
  }

  @Override public void savePurchasePlans(List<PurchasePlan> purchasePlans) {
    dataManager.setPurchasePlans(purchasePlans);
  }
}
