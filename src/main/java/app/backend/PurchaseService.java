package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.utils.JsonUtils;

import d.b.a.b.e_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchaseService {

    @Inject
    public PurchaseService() {
    }
    
    public e_2<List<PurchasePlan>> listPurchasePlans(String initLanaugeCode, int ChannelName,
                                                            int TrialType) {
        return e_2.l(() -> {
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
