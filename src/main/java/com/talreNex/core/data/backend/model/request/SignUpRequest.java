package com.talreNex.core.data.backend.model.request;

/** A new account: e-mail, password and the code mailed to the address. */
public class SignUpRequest {

    private final String email;

    private final String password;

    private final String code;

    public SignUpRequest(String email, String password, String code) {
        this.email = email;
        this.password = password;
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getCode() {
        return code;
    }
}
