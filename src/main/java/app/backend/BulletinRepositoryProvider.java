/*
 * Supplies BulletinRepository objects for injection. create() returns one shared provider, which
 * the holder class initialises lazily on first access. get() delegates to newInstance(), so every
 * call yields a new repository from its no-argument constructor.
 */
package app.backend;

import javax.inject.Provider;

public final class BulletinRepositoryProvider implements Provider<BulletinRepository> {
  private static final class InstanceHolder {
    private static final BulletinRepositoryProvider INSTANCE = new BulletinRepositoryProvider();
  }

  public static BulletinRepositoryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulletinRepository newInstance() {
    return new BulletinRepository();
  }

  @Override
  public BulletinRepository get() {
    return newInstance();
  }
}
