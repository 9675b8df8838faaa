/*
 * Immutable request holding the current and new password, both set once in the constructor and
 * only read through the getters.
 */
package com.talreNex.core.data.backend.model.request;

public class ChangePasswordRequest {

    private final String currentPassword;

    private final String newPassword;

    public ChangePasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
