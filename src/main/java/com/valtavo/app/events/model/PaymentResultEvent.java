package com.valtavo.app.events.model;

import app.events.model.RefreshEvent;

/** Posted when the payment page returns to the main screen; the main presenter then re-checks the account. */
public class PaymentResultEvent extends RefreshEvent {
}
