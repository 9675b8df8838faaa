/*
 * Response wrapper that extends BaseResponse and maps the JSON "data" object onto a VipTrial,
 * which is null if that key is absent.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;
import com.talreNex.core.data.backend.model.response.BaseResponse;

public class VipTrialResponse extends BaseResponse {

    @SerializedName("data")
    private VipTrial vipTrial;

    public VipTrial getVipTrial() {
        return vipTrial;
    }

    public void setVipTrial(VipTrial vipTrial) {
        this.vipTrial = vipTrial;
    }
}
