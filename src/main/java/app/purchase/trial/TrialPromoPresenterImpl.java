/*
 * Runs the trial promotion screen: it flags VIP accounts, starts countdowns for active welcome and
 * mystery gifts, and lists purchase plans tagged with the current promo code. onViewInitialized
 * checks the gifts before reading the promo code from preferences, because checkTrialGifts resets
 * that preference to -1 when no promo is known. Plans come from the stored list, or from the
 * server when that list is empty. Each countdown is a runnable that reposts itself on the handler
 * every second until its remaining time runs out, then resets the promo code and lists the plans
 * again.
 */
package app.purchase.trial;

import android.os.Handler;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.TrialPromo;
import com.talreNex.core.data.backend.model.TrialPromoGeneral;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class TrialPromoPresenterImpl<V extends TrialPromoView, I extends TrialPromoInteractor>
    extends BasePresenter<V, I> implements TrialPromoPresenter<V, I> {

  private final AppDataStore dataManager;
  private final Handler handler;
  /**
   * Page size for the server fetch; fetchPlansFromServer always asks for page 1 with an empty
   * region.
   */
  private final int pageSize;
  /**
   * Promo type written into the shown plans; it becomes -1 once a countdown expires. Countdown
   * ticks compare it with each gift's code and stop reposting when they differ.
   */
  private int currentPromoCode;
  /**
   * Kept as fields so removeCallbacks receives the same Runnable object that was posted; separate
   * method references are not guaranteed to be the same object.
   */
  private final Runnable welcomeGiftRunnable = this::updateWelcomeCountdown;
  private final Runnable mysteryGiftRunnable = this::updateMysteryCountdown;

  @Inject public TrialPromoPresenterImpl(I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, AppDataStore dataManager, int pageSize,
      Handler handler) {
    super(interactor, schedulerProvider, compositeDisposable);
    this.dataManager = dataManager;
    this.handler = handler;
    this.pageSize = pageSize;
  }

  @Override public void onViewInitialized() {
    if (!isViewAttached()) return;

    getView().onViewInitialized();

    checkVipAccount();
    checkTrialGifts();
    // Read after checkTrialGifts so any reset to -1 made there is picked up. The countdowns' first
    // ticks were queued on the handler, not run inline.
    currentPromoCode = getInteractor().getPreferencesHelper().getTrialPromoType();
    loadPurchasePlans();
  }

  private void loadPurchasePlans() {
    List<PurchasePlan> purchasePlans = getInteractor().getPurchasePlans();
    // A null or empty stored list triggers a server load; otherwise the stored list is shown
    // without refreshing it.
    if (purchasePlans == null || purchasePlans.isEmpty()) {
      fetchPlansFromServer();
    } else {
      showPurchasePlans();
    }
  }

  private void checkVipAccount() {
    // Either account type shows the hint; a missing profile, a missing expiration or any other
    // type shows nothing.
    if (dataManager.getUserProfile() != null) {
      UserExpiration userExpiration = dataManager.getUserProfile().getUserExpiration();
      if (userExpiration != null) {
        // show the VIP hint if the user is vip or fission
        if (userExpiration.getAccountType().equals("FISSION")
            || userExpiration.getAccountType().equals("VIP")) {
          getView().showVipHint();
        }
      }
    }
  }

  private void fetchPlansFromServer() {
    // Errors are only logged, so a failed load leaves no plans shown.
    getCompositeDisposable().add(getInteractor().fetchPurchasePlans("", pageSize, 1)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(this::savePlansAndShow, LogUtils::error));
  }

  /**
   * Shows what the store returns after saving, not the argument directly.
   */
  private void savePlansAndShow(List purchasePlans) {
    getInteractor().savePurchasePlans(purchasePlans);
    showPurchasePlans();
  }

  /**
   * Changes the stored plan objects in place. PaymentPresenterImpl.findTrialPromoData reads this
   * type back from a plan, and -1 there means no promo id is sent. Nothing is shown when the list
   * is null or empty.
   */
  public void showPurchasePlans() {
    List<PurchasePlan> purchasePlans = getInteractor().getPurchasePlans();
    boolean addOtp = getInteractor().getPreferencesHelper().isQuestionnairePromoShown();
    if (purchasePlans != null && purchasePlans.size() > 0) {
      // show purchase plans
      for (PurchasePlan plan : purchasePlans) {
        plan.setTrialPromoType(currentPromoCode);
      }
      getView().showPurchasePlans(purchasePlans, addOtp);
    }
  }

  /**
   * A gift counts as active only when its data exists, its enable flag is set and its remind time
   * is above zero, and both gifts may be active at once. Missing trial info or a missing promo
   * resets the stored promo type to -1.
   */
  private void checkTrialGifts() {
    TrialInfo trialInfo = dataManager.getTrialInfo();
    if (trialInfo != null) {
      TrialPromo trialPromo = trialInfo.getTrialPromo();
      if (trialPromo != null) {
        //check if has welcome gift not expired
        if (trialPromo.getTrialPromoGeneralWelcome() != null
            && trialPromo.isGiftEnable()
            && trialPromo.getTrialPromoGeneralWelcome().getWelcomeGiftRemindTime() > 0) {
          startWelcomeCountdown();
          getView().showWelcomeGift();
        }

        //check if has mystery gift not expired
        if (trialPromo.getTrialPromoGeneralMystery() != null
            && trialPromo.isMysteryGiftEnable()
            && trialPromo.getTrialPromoGeneralMystery().getMysteryGiftRemindTime() > 0) {
          getView().showMysteryGift();
          startMysteryCountdown();
        }
      } else {
        getInteractor().getPreferencesHelper().setTrialPromoType(-1);
      }
    } else {
      getInteractor().getPreferencesHelper().setTrialPromoType(-1);
    }
  }

  /**
   * Same tick logic as updateWelcomeCountdown, applied to the mystery gift data.
   */
  private void updateMysteryCountdown() {
    if (!isViewAttached()) return;

    TrialPromoGeneral promoGeneral =
        dataManager.getTrialInfo().getTrialPromo().getTrialPromoGeneralMystery();
    if (currentPromoCode == promoGeneral.getCode()) {
      getView().updateMysteryCountdown(promoGeneral.getMysteryGiftRemindTime());
      if (promoGeneral.getMysteryGiftRemindTime() <= 0) {
        handler.removeCallbacks(mysteryGiftRunnable);
        getInteractor().getPreferencesHelper().setTrialPromoType(-1);
        currentPromoCode = -1;
        showPurchasePlans();
      } else {
        handler.postDelayed(mysteryGiftRunnable, 1000);
      }
    }
  }

  /**
   * One tick: if the welcome gift's code equals currentPromoCode, show its remaining time and
   * repost in 1000 ms. At zero or below, stop, reset the stored and current promo code to -1, and
   * list the plans again so they carry -1. Example: code 1, currentPromoCode 1 and remaining time
   * 5 shows 5 and schedules the next tick. A code mismatch shows nothing and does not repost,
   * which ends the countdown.
   */
  private void updateWelcomeCountdown() {
    if (!isViewAttached()) return;

    TrialInfo trialInfo = dataManager.getTrialInfo();
    if (trialInfo == null) return;

    if (trialInfo.getTrialPromo() == null) return;

    TrialPromoGeneral promoGeneral = trialInfo.getTrialPromo().getTrialPromoGeneralWelcome();
    if (promoGeneral == null) return;

    if (currentPromoCode == promoGeneral.getCode()) {
      getView().updateWelcomeCountdown(promoGeneral.getWelcomeGiftRemindTime());
      if (promoGeneral.getWelcomeGiftRemindTime() <= 0) {
        handler.removeCallbacks(welcomeGiftRunnable);
        getInteractor().getPreferencesHelper().setTrialPromoType(-1);
        currentPromoCode = -1;
        showPurchasePlans();
      } else {
        handler.postDelayed(welcomeGiftRunnable, 1000);
      }
    }
  }

  /**
   * post queues the first tick; every later tick comes from updateMysteryCountdown reposting
   * itself.
   */
  private void startMysteryCountdown() {
    handler.post(mysteryGiftRunnable);
  }

  private void startWelcomeCountdown() {
    handler.post(welcomeGiftRunnable);
  }
}
