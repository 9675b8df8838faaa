package com.valtavo.code.activity.login;

/** The second-generation screen that binds a phone number or an e-mail to the account. */
public interface BindingView {

    void onError(int code);

    /** accountType is an AccountTypes value (KEEP_CURRENT when the reply tells none). */
    void onBindResult(boolean success, Long accountType);

    /** type: BindingActivity.TYPE_PHONE or TYPE_EMAIL. */
    void onCodeSent(int type, String result);
}
