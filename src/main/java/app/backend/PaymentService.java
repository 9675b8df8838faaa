/*
 * Handles payment in two steps. pay sends a PaymentRequest as JSON to the backend and parses the
 * reply into a PaymentResponse, and payAlipay runs an order string through the Alipay SDK's
 * PayTask. Both defer their work until subscription and replace failures with empty results.
 */
package app.backend;

import andbackend.Andbackend;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class PaymentService {

    @Inject
    public PaymentService() {

    }

    public Observable<PaymentResponse> pay(PaymentRequest request) {
        return Observable.fromCallable(() -> {
            PaymentResponse response = null;

            try {
                String result = Andbackend.stripeAlipay(JsonUtils.toJson(request));

                // TextUtils.isEmpty already treats null as empty, so a null or empty reply leaves
                // response null and an empty PaymentResponse is returned.
                if (result != null && !TextUtils.isEmpty(result)) {
                    response = JsonUtils.fromJson(result, PaymentResponse.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return response == null ? new PaymentResponse() : response;
        });
    }

    public Observable<HashMap<String, String>> payAlipay(AppCompatActivity activity,String order) {
        return Observable.fromCallable(() -> {
            HashMap<String, String> result = null;

            try {
                PayTask task = new PayTask(activity);
                // The Map from payV2 is cast to HashMap; any failure here, including a failed
                // cast, is printed and yields an empty map.
                result = (HashMap<String, String>) task.payV2(order,true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result == null ? new HashMap<>() : result;
        });
    }
}
