package app.events.model;

/** Posted on the app EventBus when the account may have changed and the main screen re-checks it. */
public class RefreshEvent {
}
