package com.valtavo.code.bean;

import com.google.gson.annotations.SerializedName;

/** The last proxy the backend connected to (Andbackend.getLastProxy). */
public class ProxyInfo {
    @SerializedName("server_name")
    private String name;

    public String getName() {
        return name;
    }
}
