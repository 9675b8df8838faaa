/*
 * Stateless function that returns its argument unchanged, exposed as one shared instance.
 */
package c.b.a.events;

import io.reactivex.rxjava3.functions.Function;

/**
 * Используется для приведения типов
 */
public final class IdentityMapper implements Function {
  /** Singleton экземпляр. */
  public static final IdentityMapper INSTANCE = new IdentityMapper();

  private IdentityMapper() {}

  @Override
  public final Object apply(final Object o) {
    // No check runs; a mismatched type fails only where the result is used.
    return o;
  }
}
