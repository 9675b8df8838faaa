package com.valtavo.code.bean;

/** One line of the backend's line list (Andbackend.proxyPingLists). */
public class LineProxyItem {
    private String guid;
    private String server_name;
    private String location;
    private String provider;
    private int rank;
    private int status;

    public String getGuid() {
        return guid;
    }

    public String getServer_name() {
        return server_name;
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

    public int getStatus() {
        return status;
    }
}
