package com.valtavo.code.activity.login;

import andbackend.ConfigStatus;

/** The second-generation sign-in screen, as its presenter sees it. */
public interface LoginView {

    /** Signed in; accountType is an AccountTypes value (IGNORED when the reply tells none). */
    void onLoginSuccess(Long accountType);

    void setConfigStatus(ConfigStatus status);

    /** A request ended without signing in. */
    void hideLoading();

    void onSmsCodeSent(String msg);

    void onEmailCodeSent(String msg);
}
