/*
 * Immutable request carrying only an e-mail address, set once.
 */
package com.talreNex.core.data.backend.model.request;

public class ForgotPasswordRequest {

    private final String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
