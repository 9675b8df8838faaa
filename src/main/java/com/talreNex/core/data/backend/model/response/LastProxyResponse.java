/*
 * Gson model; serverName is read from server_name and location from its own name, and either is
 * null when omitted.
 */
package com.talreNex.core.data.backend.model.response;

import com.google.gson.annotations.SerializedName;

/** The line the backend connected to last. */
public class LastProxyResponse {

    @SerializedName("server_name")
    private String serverName;

    private String location;

    public String getServerName() {
        return serverName;
    }

    public String getLocation() {
        return location;
    }
}
