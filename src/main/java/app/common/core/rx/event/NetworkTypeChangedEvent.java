package app.common.core.rx.event;

/** Posted on the app's EventBus when the type of the active network changes. */
public class NetworkTypeChangedEvent {
}
