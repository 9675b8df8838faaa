package com.valtavo.code.bean;

/** A device signed in to the account (Andbackend.deviceList). */
public class LoggedDeviceInfo {
    private String name;
    private String cookie;
    private boolean isCurrent;

    public String getName() {
        return name;
    }

    public String getCookie() {
        return cookie;
    }

    public boolean isCurrent() {
        return isCurrent;
    }
}
