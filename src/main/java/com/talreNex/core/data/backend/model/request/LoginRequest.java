package com.talreNex.core.data.backend.model.request;

import android.os.Build;

import com.talreNex.core.utils.VersionUtils;

/** A sign-in or sign-up with e-mail and password, sent with this device's model and app version. */
public class LoginRequest {

    private final String email;

    private final String password;

    private final String model;

    private final String version;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
        this.model = Build.MODEL;
        this.version = VersionUtils.getVersionName();
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }
}
