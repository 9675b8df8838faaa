/*
 * Supplies EventBus objects: create and get each build a new one, while getInstance returns one
 * shared provider created lazily.
 */
package c.b.a.events;

import javax.inject.Provider;

public final class EventBusProvider implements Provider<EventBus> {

  public static EventBusProvider getInstance() {
    return EventBusProvider.SingletonHolder.instance;
  }

  /**
   * The JVM initializes this holder on first access from getInstance.
   */
  private static final class SingletonHolder {
    private static final EventBusProvider instance = new EventBusProvider();
  }

  public static EventBus create() {
    return new EventBus();
  }

  @Override
  public EventBus get() {
    return create();
  }

}
