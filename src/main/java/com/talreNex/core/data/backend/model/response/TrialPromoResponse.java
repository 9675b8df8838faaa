/*
 * Response model built on BaseResponse; Gson reads the JSON "data" object into a TrialPromo, which
 * has a getter and a setter.
 */
package com.talreNex.core.data.backend.model.response;

import com.google.gson.annotations.SerializedName;
import com.talreNex.core.data.backend.model.TrialPromo;

public class TrialPromoResponse extends BaseResponse {

    @SerializedName("data")
    private TrialPromo trialPromo;

    public void setTrialPromo(TrialPromo trialPromo) {
        this.trialPromo = trialPromo;
    }

    public TrialPromo getTrialPromo() {
        return trialPromo;
    }
}
