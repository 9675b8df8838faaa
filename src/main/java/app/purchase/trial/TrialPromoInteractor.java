/*
 * Purchase plan access for the trial screen: getPurchasePlans reads the stored list,
 * fetchPurchasePlans loads one page from the server, and savePurchasePlans stores a list for later
 * reads.
 */
package app.purchase.trial;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.base.Interactor;

import java.util.List;

public interface TrialPromoInteractor extends Interactor {
  List<PurchasePlan> getPurchasePlans();

  io.reactivex.rxjava3.core.Observable<List<PurchasePlan>> fetchPurchasePlans(String region, int size, int page);

  void savePurchasePlans(List<PurchasePlan> plans);
}
