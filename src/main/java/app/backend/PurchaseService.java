/*
 * Fetches purchase plans from the native backend and parses them from JSON, deferring the call
 * until subscription.
 */
package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchaseService {

    @Inject
    public PurchaseService() {
    }
    
    /**
     * The language code, channel and trial type go to the backend in that order. A null or empty
     * reply, or any failure, yields an empty list rather than null.
     */
    public Observable<List<PurchasePlan>> listPurchasePlans(String initLanaugeCode, int ChannelName,
                                                            int TrialType) {
        return Observable.fromCallable(() -> {
            List<PurchasePlan> plans = null;

            try {
                String result = Andbackend.purchasePlan(initLanaugeCode,ChannelName,TrialType);

                if (result != null && !result.isEmpty()) {
                    plans = JsonUtils.fromJsonList(result, PurchasePlan.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return plans == null ? new ArrayList<>() : plans;
        });
    }
}
