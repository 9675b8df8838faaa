/*
 * Holds the membership reply and reduces it to an account type string in getAccountType.
 */
package com.valtavo.code.bean;

/** The account's membership (Andbackend.expiration). */
public class UserExpirationReply {
    private boolean is_vip;
    private int eexpire_type;
    private long eexpire_at;
    private long UserExpiration;
    private long expire_at;
    private long UserFlows;

    public boolean isIs_vip() {
        return is_vip;
    }

    public int getEexpire_type() {
        return eexpire_type;
    }

    public long getEexpire_at() {
        return eexpire_at;
    }

    public long getUserExpiration() {
        return UserExpiration;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public long getUserFlows() {
        return UserFlows;
    }

    /** VIP, FISSION (VIP from the invitation campaign), E_VIP (campaign time only) or FREE. */
    public String getAccountType() {
        // is_vip and whether eexpire_type is positive select one of four results. True with type 2
        // gives FISSION, true with 0 gives VIP, false with 1 gives E_VIP, and false with 0 or a
        // negative type gives FREE.
        if (is_vip) {
            return eexpire_type > 0 ? "FISSION" : "VIP";
        }
        return eexpire_type > 0 ? "E_VIP" : "FREE";
    }
}
