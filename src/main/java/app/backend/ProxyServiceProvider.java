/*
 * Supplies ProxyService objects: create() yields one lazily created provider from the holder
 * class, and get() builds a new service on each call.
 */
package app.backend;

import javax.inject.Provider;

public final class ProxyServiceProvider implements Provider<ProxyService> {

  private static final class InstanceHolder {
    private static final ProxyServiceProvider INSTANCE = new ProxyServiceProvider();
  }

  public static ProxyServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProxyService newInstance() {
    return new ProxyService();
  }

  @Override
  public ProxyService get() {
    return newInstance();
  }
}
