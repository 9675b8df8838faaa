/*
 * Supplies DeviceSecurityService objects for injection: create() hands back a single lazily built
 * provider held in the nested class, and get() returns a new service each time through
 * newInstance().
 */
package app.backend;

import javax.inject.Provider;

public final class DeviceSecurityServiceProvider implements Provider<DeviceSecurityService> {

  private static final class InstanceHolder {
    private static final DeviceSecurityServiceProvider INSTANCE = new DeviceSecurityServiceProvider();
  }

  public static DeviceSecurityServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceSecurityService newInstance() {
    return new DeviceSecurityService();
  }

  @Override
  public DeviceSecurityService get() {
    return newInstance();
  }
}
