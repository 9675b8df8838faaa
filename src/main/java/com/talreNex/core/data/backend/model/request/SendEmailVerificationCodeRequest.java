/*
 * Verification-code request holding an email and two flags. The one-argument constructor leaves
 * both flags false, while the three-argument constructor sets all three. Setters change each field
 * afterwards.
 */
package com.talreNex.core.data.backend.model.request;

public class SendEmailVerificationCodeRequest {

    private String email;

    /**
     * The "is" prefix belongs to the field names, so Gson writes these as isNewUser and isOldUser,
     * while the setters drop it (setNewUser, setOldUser).
     */
    private boolean isNewUser;

    private boolean isOldUser;

    public SendEmailVerificationCodeRequest(String email) {
        super();
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isOldUser() {
        return isOldUser;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setOldUser(boolean oldUser) {
        isOldUser = oldUser;
    }

    public SendEmailVerificationCodeRequest(String email, boolean isNewUser, boolean isOldUser) {
        this.email = email;
        this.isNewUser = isNewUser;
        this.isOldUser = isOldUser;
    }
}
