/*
 * Base screen for buying a purchase plan: subclasses supply the layout, and this class ties the
 * injected presenter to the activity lifecycle. onCreate attaches the view, passes the plan from
 * the launching intent to the presenter, and then asks it to render. selectPaymentMethod forwards
 * a chosen provider code to start a payment.
 */
package app.purchase.payment;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class PaymentActivity extends BaseActivity implements PaymentView {
  @Inject PaymentPresenter<PaymentView, PaymentInteractor> presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    // Attach before the plan and render calls, because onViewInitialized returns early when no
    // view is attached.
    presenter.onAttach(this);
    if (getIntent() != null) {
      // A missing extra or a null intent leaves the presenter's plan null, and startPayment needs
      // a plan.
      PurchasePlan purchasePlan = (PurchasePlan) getIntent().getSerializableExtra("EXTRA_PURCHASE_PLAN");
      presenter.setPurchasePlan(purchasePlan);
    }
    presenter.onViewInitialized();
  }

  @Override
  public void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  protected abstract int getLayoutResId();

  protected void selectPaymentMethod(int provider) {
    presenter.startPayment(provider);
  }
}
