package com.talreNex.core.data.backend.model.request;

/** Signs the account out of one of its devices, named as the device list gives it. */
public class LogoutDeviceRequest {

    private final String name;

    private final String cookie;

    public LogoutDeviceRequest(String name, String cookie) {
        this.name = name;
        this.cookie = cookie;
    }

    public String getName() {
        return name;
    }

    public String getCookie() {
        return cookie;
    }
}
