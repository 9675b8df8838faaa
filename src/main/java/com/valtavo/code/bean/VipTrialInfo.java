package com.valtavo.code.bean;

/** A VIP trial or activation: whether it is active and whether it has run out. */
public class VipTrialInfo {
    private boolean activate;
    private boolean expire;

    public boolean isActivate() {
        return activate;
    }

    public boolean isExpire() {
        return expire;
    }
}
