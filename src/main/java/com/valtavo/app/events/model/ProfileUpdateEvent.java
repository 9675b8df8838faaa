package com.valtavo.app.events.model;

import app.events.model.StatusEvent;

/** Posted when the user's profile was updated. */
public class ProfileUpdateEvent extends StatusEvent {
}
