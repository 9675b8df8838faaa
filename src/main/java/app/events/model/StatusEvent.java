package app.events.model;

/** Posted on the app EventBus when the user's status changed. */
public class StatusEvent {
}
