package com.valtavo.code.activity.login;

/** The second-generation screen that changes the password. */
public interface UpdatePwdView {

    /** The password was changed: the screen closes. */
    void close();
}
