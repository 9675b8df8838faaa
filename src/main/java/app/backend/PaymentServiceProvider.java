/*
 * Supplies PaymentService objects: create() returns one lazily built provider from the holder
 * class, and get() builds a new service on every call via newInstance().
 */
package app.backend;

import javax.inject.Provider;

public final class PaymentServiceProvider implements Provider<PaymentService> {
  private static final class InstanceHolder {
    private static final PaymentServiceProvider INSTANCE = new PaymentServiceProvider();
  }

  public static PaymentServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentService newInstance() {
    return new PaymentService();
  }

  @Override
  public PaymentService get() {
    return newInstance();
  }
}
