/*
 * Drives the payment screen: it renders the enabled payment methods and the chosen plan, then runs
 * a payment in up to two asynchronous steps. startPayment builds a request, adds a matching trial
 * promo id, and sends it through the interactor on the io scheduler, with results delivered on the
 * ui scheduler. handlePaymentResponse either opens a redirect URL in the view or, for the
 * ProviderStripe provider with order info, starts executePayment. A successful second step posts a
 * PaymentResultEvent on the event bus, and both subscriptions go into the CompositeDisposable from
 * BasePresenter.
 */
package app.purchase.payment;

import andbackend.ConfigStatus;

import android.text.TextUtils;

import app.state.AppDataStore;
import c.b.a.events.EventBus;
import com.valtavo.app.events.model.PaymentResultEvent;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.data.backend.model.PurchasePlan.TrialPromoData;
import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class PaymentPresenterImpl<V extends PaymentView, I extends PaymentInteractor> extends BasePresenter<V, I> implements PaymentPresenter<V, I> {
  private final EventBus eventBus;
  private final AppDataStore dataManager;
  /**
   * Set by the activity before onViewInitialized. startPayment and findTrialPromoData dereference
   * it, so a plan must be set before a payment starts.
   */
  private PurchasePlan purchasePlan;

  @Inject
  public PaymentPresenterImpl(I interactor, SchedulerProvider schedulerProvider,
      EventBus eventBus, AppDataStore dataManager, CompositeDisposable compositeDisposable) {
    super(interactor, schedulerProvider, compositeDisposable);
    this.eventBus = eventBus;
    this.dataManager = dataManager;
  }

  @Override public void onViewInitialized() {
    if (!isViewAttached()) return;

    getView().onViewInitialized();

    // The method list is rebuilt from the current config on every call, so a changed config shows
    // up the next time the view is initialized.
    getView().showPaymentMethods(buildPaymentMethods());
    getView().showPurchasePlan(purchasePlan);
  }

  @Override
  public void setPurchasePlan(PurchasePlan purchasePlan) {
    this.purchasePlan = purchasePlan;
  }

  @Override
  public void startPayment(int provider) {
    if (!isViewAttached()) return;

    getView().showLoading();

    PaymentRequest request = new PaymentRequest(purchasePlan.getId(), provider);

    // Null when no promo entry matches; only then does the request go out without a trial promo
    // id.
    final TrialPromoData trialPromoData = findTrialPromoData();
    if (trialPromoData != null) {
      request.setTrialPromoId(trialPromoData.getId());
    }

    // Adding the subscription to the composite means disposing the composite also cancels this
    // request and its callbacks.
    getCompositeDisposable().add(
      getInteractor().createPayment(request)
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(this::handlePaymentResponse, this::handleRequestError));
  }

  /**
   * Second payment step for order info from the first reply. Its result goes to
   * handlePaymentResult, and errors are only logged before loading is hidden.
   */
  private void executePayment(String orderInfo) {
    getCompositeDisposable().add(
      getInteractor().requestPaymentInfo(orderInfo)
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(this::handlePaymentResult, this::handlePaymentError));
  }

  private void handlePaymentError(Throwable throwable) {
    LogUtils.error(throwable);
    getView().hideLoading();
  }

  private void handlePaymentResult(HashMap result) {
    // A missing resultStatus key yields null, which never equals the literal, so it takes the
    // failure branch. Only the exact string 9000 posts the success event, and loading is hidden
    // either way.
    if (TextUtils.equals((CharSequence) result.get("resultStatus"), "9000")) {
      LogUtils.debug("Pay success");
      postPaymentSuccessEvent();
    } else {
      LogUtils.debug("Pay Failed");
    }
    getView().hideLoading();
  }

  private void handleRequestError(Throwable throwable) {
    LogUtils.error(throwable);
    getView().hideLoading();
  }

  /**
   * Handles the reply to the first step. A null response does nothing at all, so the loading
   * indicator stays shown. A nonzero code reports the message through onError.
   */
  private void handlePaymentResponse(PaymentResponse paymentResponse) {
    if (!isViewAttached()) return;

    if (paymentResponse != null) {
      if (paymentResponse.getCode() == 0) {

        dataManager.setSpeedTestRunning(false);

        // Success with no data: hide loading and stop, because every branch below reads getData.
        if (paymentResponse.getData() == null) {
          getView().hideLoading();
          return;
        }

        //- if provider is stripe and it has order_info, launch alipay payment
        if (paymentResponse.getData().getProvider().equals(PaymentResponse.ProviderStripe)) {
          // Null or empty order info falls back to the redirect URL. Nonempty order info starts
          // the second step instead of opening any URL.
          String orderInfo = paymentResponse.getData().getOrderInfo();
          if (TextUtils.isEmpty(orderInfo)) {
            if (paymentResponse.getData().getRedirectUrl() != null
                && !TextUtils.isEmpty(paymentResponse.getData().getRedirectUrl())) {
              getView().openPaymentUrl(paymentResponse.getData().getRedirectUrl());
            }
          } else {
            // Runs asynchronously: hideLoading below still runs now, before the second step
            // finishes, and handlePaymentResult hides it again later.
            executePayment(orderInfo);
          }
        } else { //- else browse redirect_url
          // For any other provider, an empty or null redirect URL changes nothing in the view
          // except hiding the loading state.
          if (paymentResponse.getData().getRedirectUrl() != null
              && !TextUtils.isEmpty(paymentResponse.getData().getRedirectUrl())) {
            getView().openPaymentUrl(paymentResponse.getData().getRedirectUrl());
          }
        }
      }
      // Reached for every non-null response except a success with null data.
      if (paymentResponse.getCode() != 0) getView().onError(paymentResponse.getMessage());
      getView().hideLoading();
    }
  }

  /**
   * Picks the promo id for the request by scanning the plan's promo entries in order and stopping
   * at the first hit. Example: with trial promo type 2, entries with codes 3 then 2, and the
   * questionnaire promo shown, the code-3 entry is chosen before the exact match is reached. With
   * type -1 the loop breaks on the first entry, so nothing is chosen, not even a code-3 entry.
   */
  private TrialPromoData findTrialPromoData() {
    TrialPromoData trialPromoData = null;
    if (purchasePlan.getTrialPromoData() != null && !purchasePlan.getTrialPromoData().isEmpty()) {
      for (TrialPromoData data : purchasePlan.getTrialPromoData()) {
        //    if purchase plan is not trial promo code
        if (purchasePlan.getTrialPromoType() == -1) {
          break;
        } else if (data.getPromoTypeCode() == purchasePlan.getTrialPromoType()) {
          // else if purchase plan is welcome or mystery gift, find corresponding code
          trialPromoData = data;
          break;
        } else if (data.getPromoTypeCode() == 3
            && getInteractor().getPreferencesHelper().isQuestionnairePromoShown()) {
          // for Questionnaire promo
          trialPromoData = data;
          break;
        }
      }
    }
    return trialPromoData;
  }

  /**
   * The event carries no fields; subscribers learn only that a payment succeeded.
   */
  private void postPaymentSuccessEvent() {
    PaymentResultEvent payload = new PaymentResultEvent();
    eventBus.post(payload);
  }

  /**
   * Builds the method codes the view lists. 0 always comes first, then each code whose status
   * getter returns 1, in the fixed order 2, 3, 1, 7, 6, 4, 5. Example: if only
   * getPaymentWechatStatus and getPaymentBtcStatus return 1, the list is [0, 2, 4]. Without a
   * config or config status, the list is just [0].
   */
  private List<Integer> buildPaymentMethods() {
    List<Integer> paymentMethods = new LinkedList<>();
    paymentMethods.add(0);
    if (dataManager.getConfig() != null && dataManager.getConfig().getConfigStatus() != null) {
      ConfigStatus configStatus = dataManager.getConfig().getConfigStatus();
      if (configStatus.getPaymentWechatStatus() == 1L) {
        paymentMethods.add(2);
      }
      if (configStatus.getPaymentUnionStatus() == 1L) {
        paymentMethods.add(3);
      }
      if (configStatus.getPaymentCreditCardStatus() == 1L) {
        paymentMethods.add(1);
      }
      if (configStatus.getPaymentUsdcStatus() == 1L) {
        paymentMethods.add(7);
      }
      if (configStatus.getPaymentUsdtStatus() == 1L) {
        paymentMethods.add(6);
      }
      if (configStatus.getPaymentBtcStatus() == 1L) {
        paymentMethods.add(4);
      }
      if (configStatus.getPaymentEthStatus() == 1L) {
        paymentMethods.add(5);
      }
    }
    return paymentMethods;
  }
}
