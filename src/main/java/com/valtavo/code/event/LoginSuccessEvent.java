package com.valtavo.code.event;

/** The user signed in or bound the account. */
public class LoginSuccessEvent {
}
