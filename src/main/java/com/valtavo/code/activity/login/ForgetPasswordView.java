package com.valtavo.code.activity.login;

/** The second-generation screen that resets a forgotten password. */
public interface ForgetPasswordView {

    /** The password was reset: the app goes on to the main screen. */
    void navigateToMain();

    void showCodeSent(String message);
}
