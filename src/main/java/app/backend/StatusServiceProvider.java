/*
 * Supplies StatusService objects: create() returns one lazily built provider kept in the holder
 * class, and get() creates a new service on each call.
 */
package app.backend;

import javax.inject.Provider;

public final class StatusServiceProvider implements Provider<StatusService> {
  private static final class InstanceHolder {
    private static final StatusServiceProvider INSTANCE = new StatusServiceProvider();
  }

  public static StatusServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusService newInstance() {
    return new StatusService();
  }

  @Override
  public StatusService get() {
    return newInstance();
  }
}
