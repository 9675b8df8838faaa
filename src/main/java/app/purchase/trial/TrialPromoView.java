/*
 * Callbacks the trial presenter uses: countdown updates with the remaining time, the VIP hint,
 * showing each gift, and the plan list with a flag taken from isQuestionnairePromoShown.
 */
package app.purchase.trial;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface TrialPromoView extends MvpView {
  void onViewInitialized();

  void updateMysteryCountdown(long timeRemained);

  void updateWelcomeCountdown(long timeRemained);

  void showVipHint();

  void showPurchasePlans(List<PurchasePlan> purchasePlans, boolean addOtp);

  void showWelcomeGift();

  void showMysteryGift();
}
