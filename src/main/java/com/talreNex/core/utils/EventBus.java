/*
 * Tells the main screen that the user's status changed: notifyChanged posts a ProfileUpdateEvent
 * on the app's EventBus, which the main presenter subscribes to. Every c.b.a.events.EventBus
 * shares one subject, so the event reaches the injected instances too.
 */
package com.talreNex.core.utils;

import com.valtavo.app.events.model.ProfileUpdateEvent;

public class EventBus {
    private static final EventBus instance = new EventBus();

    private final c.b.a.events.EventBus bus = new c.b.a.events.EventBus();

    public static EventBus getDefault() {
        return instance;
    }

    public void notifyChanged() {
        bus.post(new ProfileUpdateEvent());
    }
}
