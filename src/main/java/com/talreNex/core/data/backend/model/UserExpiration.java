/*
 * Gson-mapped account status holding a VIP flag, a standard and an e-prefixed set of expiration
 * values and flows, and tutorial, enabled and view flags. getAccountType derives a label from the
 * VIP flag and eExpireType and writes it into accountType before returning it. The getE.../setE...
 * and gete.../sete... pairs read and write the same four fields, so either spelling gives
 * identical results. toString reports only the enabled flag, expireAt and the VIP flag.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class UserExpiration {

    /**
     * Has no JSON key of its own; any value set or deserialized here is overwritten by the next
     * getAccountType call.
     */
    private String accountType;

    @SerializedName("completed_tutorial")
    private boolean completedTutorial;

    /**
     * The e-prefixed fields form a second expiration set; getAccountType reads only eExpireType
     * from it, treating a value above zero as that set being present.
     */
    @SerializedName("eexpiration")
    private long eExpiration;

    @SerializedName("eexpire_at")
    private long eExpireAt;

    @SerializedName("eexpire_type")
    private int eExpireType;

    @SerializedName("eevip_balanceflow")
    private long eFlows;

    @SerializedName("UserExpiration")
    private long expiration;

    @SerializedName("expire_at")
    private long expireAt;

    @SerializedName("UserFlows")
    private long flows;

    @SerializedName("force_free_limit_status")
    private int forceFreeLimitStatus;

    /**
     * Starts true, and because Gson builds this class through its no-argument constructor, JSON
     * without "is_enabled" leaves the account enabled.
     */
    @SerializedName("is_enabled")
    private boolean enable = true;

    @SerializedName("is_vip")
    private boolean vip;

    @SerializedName("vip_user_view")
    private boolean vipUserView;

    /**
     * Maps the two inputs: VIP with eExpireType above 0 gives FISSION, VIP alone gives VIP,
     * eExpireType above 0 alone gives E_VIP, anything else gives FREE; zero or negative
     * eExpireType counts as absent. The result is also stored, so setAccountType only lasts until
     * the next call here.
     */
    public String getAccountType() {

        if (isVip()) {

            if (getEExpireType() > 0) {

                accountType = "FISSION";
            } else {

                accountType = "VIP";
            }
        } else {

            if (getEExpireType() > 0) {

                accountType = "E_VIP";
            } else {

                accountType = "FREE";
            }
        }

        return accountType;
    }

    public long getEExpiration() {
        return eExpiration;
    }

    public long getEExpireAt() {
        return eExpireAt;
    }

    public int getEExpireType() {
        return eExpireType;
    }

    public long getEFlows() {
        return eFlows;
    }

    public long getExpiration() {
        return expiration;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public long getFlows() {
        return flows;
    }

    public int getForceFreeLimitStatus() {
        return forceFreeLimitStatus;
    }

    /**
     * Lowercase-e accessor reading the same field as getEExpiration; this and the three below
     * mirror the uppercase getters one for one.
     */
    public long geteExpiration() {
        return eExpiration;
    }

    public long geteExpireAt() {
        return eExpireAt;
    }

    public int geteExpireType() {
        return eExpireType;
    }

    public long geteFlows() {
        return eFlows;
    }

    public boolean isCompletedTutorial() {
        return completedTutorial;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isVipUserView() {
        return vipUserView;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCompletedTutorial(boolean completedTutorial) {
        this.completedTutorial = completedTutorial;
    }

    public void setEExpiration(long eExpiration) {
        this.eExpiration = eExpiration;
    }

    public void setEExpireAt(long eExpireAt) {
        this.eExpireAt = eExpireAt;
    }

    public void setEExpireType(int eExpireType) {
        this.eExpireType = eExpireType;
    }

    public void setEFlows(long eFlows) {
        this.eFlows = eFlows;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setFlows(long flows) {
        this.flows = flows;
    }

    public void setForceFreeLimitStatus(int forceFreeLimitStatus) {
        this.forceFreeLimitStatus = forceFreeLimitStatus;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipUserView(boolean vipUserView) {
        this.vipUserView = vipUserView;
    }

    /**
     * Lowercase-e setters write the same fields as setEExpiration and its siblings, so a later
     * call through either spelling wins.
     */
    public void seteExpiration(long eExpiration) {
        this.eExpiration = eExpiration;
    }

    public void seteExpireAt(long eExpireAt) {
        this.eExpireAt = eExpireAt;
    }

    public void seteExpireType(int eExpireType) {
        this.eExpireType = eExpireType;
    }

    public void seteFlows(long eFlows) {
        this.eFlows = eFlows;
    }

    @Override
    public String toString() {
        // Only three fields are included, so flows, expiration values and the e-prefixed set never
        // appear in this output.
        return "is_enabled=" + isEnable()+",expire_at="+expireAt+",is_vip="+isVip();
    }
}
