/*
 * Declares the two asynchronous steps of a payment. createPayment sends a request for a plan and a
 * provider. requestPaymentInfo takes order info from the first reply and emits a string map.
 */
package app.purchase.payment;

import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.ui.base.Interactor;

import java.util.HashMap;

public interface PaymentInteractor extends Interactor {
  io.reactivex.rxjava3.core.Observable<PaymentResponse> createPayment(PaymentRequest paymentRequest);
  io.reactivex.rxjava3.core.Observable<HashMap<String, String>> requestPaymentInfo(String orderInfo);
}
