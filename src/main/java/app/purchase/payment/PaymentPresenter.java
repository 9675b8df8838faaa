/*
 * Presenter contract for the payment screen: the activity stores a plan with setPurchasePlan, asks
 * for rendering with onViewInitialized, and starts a payment for a provider code.
 */
package app.purchase.payment;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.base.MvpPresenter;

public interface PaymentPresenter<V extends PaymentView, I extends PaymentInteractor> extends MvpPresenter<V, I> {
  void onViewInitialized();

  void setPurchasePlan(PurchasePlan purchasePlan);

  void startPayment(int provider);
}
