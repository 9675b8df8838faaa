/*
 * Implements the payment steps by passing straight through to PaymentService: createPayment calls
 * pay, and requestPaymentInfo calls payAlipay with the activity held since construction.
 * Preference access comes from BaseInteractor through the super call.
 */
package app.purchase.payment;

import androidx.appcompat.app.AppCompatActivity;

import app.state.AppDataStore;
import app.preferences.PreferenceStore;
import app.backend.PaymentService;

import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.ui.base.BaseInteractor;

import java.util.HashMap;

import javax.inject.Inject;

public class PaymentInteractorImpl extends BaseInteractor implements PaymentInteractor {
  private final AppDataStore dataManager;
  private final PaymentService paymentRepository;
  /**
   * Activity reference kept for the interactor's lifetime; it is passed to payAlipay on every
   * requestPaymentInfo call.
   */
  private final AppCompatActivity context;

  @Inject
  public PaymentInteractorImpl(PreferenceStore preferencesHelper, AppDataStore dataManager,
      PaymentService paymentRepository, AppCompatActivity context) {
    super(preferencesHelper);
    this.dataManager = dataManager;
    this.paymentRepository = paymentRepository;
    this.context = context;
  }

  @Override
  public io.reactivex.rxjava3.core.Observable<PaymentResponse> createPayment(PaymentRequest paymentRequest) {
    // Returns the service's observable unchanged, so the caller picks the schedulers.
    return paymentRepository.pay(paymentRequest);
  }

  @Override
  public io.reactivex.rxjava3.core.Observable<HashMap<String, String>> requestPaymentInfo(String orderInfo) {
    return paymentRepository.payAlipay(context, orderInfo);
  }
}
