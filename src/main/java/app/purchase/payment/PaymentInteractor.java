package app.purchase.payment;

import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.ui.base.Interactor;

import java.util.HashMap;

public interface PaymentInteractor extends Interactor {
  d.b.a.b.e_2<PaymentResponse> createPayment(PaymentRequest paymentRequest);
  d.b.a.b.e_2<HashMap<String, String>> requestPaymentInfo(String orderInfo);
}
