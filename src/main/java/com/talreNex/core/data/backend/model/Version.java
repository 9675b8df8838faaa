package com.talreNex.core.data.backend.model;

/**
 * A released version of the app: its name ("3.0.7"), the kind of update, where the APK is
 * downloaded from and the change log.
 */
public class Version {
    private String name;

    private long type;

    private String url;

    private String log;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getLog() {
        return log;
    }
}
