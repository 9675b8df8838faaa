/*
 * Gson model of a device entry holding a cookie, a name and a current flag read from the key
 * isCurrent.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class LoggedDevice {
    private String cookie;
    @SerializedName("isCurrent")
    private boolean current;
    private String name;

    public LoggedDevice() {
    }

    public String getCookie() {
        return cookie;
    }

    public String getName() {
        // Removes every bracketed segment, so [a]Phone[b] gives Phone, and writes the result back
        // into the field.
        if(name != null){
            name = name.replaceAll("\\[(.*?)\\]", "");
        }
        return name;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setName(String name) {
        this.name = name;
    }
}
