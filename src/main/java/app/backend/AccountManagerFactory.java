/*
 * Supplies a new PurchaseService on each get() or create() call, and shares one factory object
 * through getInstance().
 */
package app.backend;

import javax.inject.Provider;

public final class AccountManagerFactory implements Provider<PurchaseService> {
  @Override
  public PurchaseService get() {
    return create();
  }

  public static AccountManagerFactory getInstance() {
    return AccountManagerFactory.InstanceHolder.INSTANCE;
  }

  public static PurchaseService create() {
    return new PurchaseService();
  }

  /**
   * The JVM initialises this holder only on the first getInstance() call, so the factory instance
   * is created lazily without locking.
   */
  private static final class InstanceHolder {
    private static final AccountManagerFactory INSTANCE = new AccountManagerFactory();
  }
}
