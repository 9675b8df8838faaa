/*
 * Callbacks the payment presenter uses to drive the screen: the loading state, the method codes
 * and plan to list, and opening a payment URL.
 */
package app.purchase.payment;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface PaymentView extends MvpView {
  void onViewInitialized();

  void showLoading();

  void hideLoading();

  void openPaymentUrl(String url);

  void showPaymentMethods(List<Integer> paymentMethods);

  void showPurchasePlan(PurchasePlan purchasePlan);
}
