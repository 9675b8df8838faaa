/*
 * Mutable model of one proxy server. Gson reads server_name and is_vip by their annotated keys and
 * every other field by its own name. Flags such as selected and isConnected can also be changed by
 * setters.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class Proxy {
    /**
     * Kept as a String, so any numeric use of the delay needs parsing by the caller.
     */
    private String delay;
    private String guid;
    /**
     * Named isConnected, so Gson reads it from a key isConnected, while its accessors are
     * isConnected() and setConnected.
     */
    private boolean isConnected;
    private String location;
    private String provider;
    private int rank;
    private boolean selected;
    @SerializedName("server_name")
    private String serverName;
    private int status;
    @SerializedName("is_vip")
    private boolean vip;

    public Proxy() {
    }

    /**
     * Fills only serverName and location; every other field keeps its Java default of null, 0 or
     * false.
     */
    public Proxy(String serverName, String location) {
        this.serverName = serverName;
        this.location = location;
    }

    public String getDelay() {
        return delay;
    }

    public String getGuid() {
        return guid;
    }

    public String getLocation() {
        return location;
    }

    public String getProvider() {
        return provider;
    }

    public int getRank() {
        return rank;
    }

    public String getServerName() {
        return serverName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVip() {
        return vip;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
