package app.backend;

import andbackend.Andbackend;

import android.text.TextUtils;

import androidx.appcompat.app.c_2;

import com.alipay.sdk.app.PayTask;
import com.talreNex.core.data.backend.model.request.PaymentRequest;
import com.talreNex.core.data.backend.model.response.PaymentResponse;
import com.talreNex.core.utils.JsonUtils;

import d.b.a.b.e_2;

import java.util.HashMap;

import javax.inject.Inject;

public class PaymentService {

    @Inject
    public PaymentService() {

    }

    public e_2<PaymentResponse> pay(PaymentRequest request) {
        return e_2.l(() -> {
            PaymentResponse response = null;

            try {
                String result = Andbackend.stripeAlipay(JsonUtils.toJson(request));

                if (result != null && !TextUtils.isEmpty(result)) {
                    response = JsonUtils.fromJson(result, PaymentResponse.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return response == null ? new PaymentResponse() : response;
        });
    }

    public e_2<HashMap<String, String>> payAlipay(c_2 activity,String order) {
        return e_2.l(() -> {
            HashMap<String, String> result = null;

            try {
                PayTask task = new PayTask(activity);
                result = (HashMap<String, String>) task.payV2(order,true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result == null ? new HashMap<>() : result;
        });
    }
}
