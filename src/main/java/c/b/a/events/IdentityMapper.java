package c.b.a.events;

import d.b.a.c.g;

/**
 * Используется для приведения типов
 */
public final class IdentityMapper implements g {
  /** Singleton экземпляр. */
  public static final IdentityMapper INSTANCE = new IdentityMapper();

  private IdentityMapper() {}

  @Override
  public final Object apply(final Object o) {
    return o;
  }
}
