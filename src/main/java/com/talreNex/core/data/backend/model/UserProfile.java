/*
 * Holds a user's name, bind state, danger and reset flags, and the nested UserExpiration.
 * getUserExpiration creates that object on first access when missing, so callers never receive
 * null from it. A freshly created instance reports account type FREE and enabled true.
 */
package com.talreNex.core.data.backend.model;

public class UserProfile {

    private long bindState;

    private boolean danger;

    private boolean isReset = false;

    private UserExpiration userExpiration;

    private String username;

    public long getBindState() {
        return bindState;
    }

    public UserExpiration getUserExpiration() {
        // The created instance is stored, so later calls return the same object and changes made
        // to it persist on this profile.
        if (userExpiration == null) userExpiration = new UserExpiration();
        return userExpiration;
    }

    public String getUsername() {
        return username;
    }

    public boolean isDanger() {
        return danger;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setBindState(long bindState) {
        this.bindState = bindState;
    }

    public void setDanger(boolean danger) {
        this.danger = danger;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    /**
     * Passing null is allowed; the next getUserExpiration call then replaces it with a new default
     * instance.
     */
    public void setUserExpiration(UserExpiration userExpiration) {
        this.userExpiration = userExpiration;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
