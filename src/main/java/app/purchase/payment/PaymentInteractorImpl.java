package app.purchase.payment;

import androidx.appcompat.app.c_2;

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
  private final c_2 context;

  @Inject
  public PaymentInteractorImpl(PreferenceStore preferencesHelper, AppDataStore dataManager,
      PaymentService paymentRepository, c_2 context) {
    super(preferencesHelper);
    this.dataManager = dataManager;
    this.paymentRepository = paymentRepository;
    this.context = context;
  }

  @Override
  public d.b.a.b.e_2<PaymentResponse> createPayment(PaymentRequest paymentRequest) {
    return paymentRepository.pay(paymentRequest);
  }

  @Override
  public d.b.a.b.e_2<HashMap<String, String>> requestPaymentInfo(String orderInfo) {
    return paymentRepository.payAlipay(context, orderInfo);
  }
}
