/*
 * Supplies AuxiliaryService objects for injection. create() returns one shared provider, which the
 * nested holder class builds lazily on first use. get() delegates to newInstance(), which builds a
 * fresh service on every call.
 */
package app.backend;

import javax.inject.Provider;

public final class AuxiliaryServiceProvider implements Provider<AuxiliaryService> {
  private static final class InstanceHolder {
    private static final AuxiliaryServiceProvider INSTANCE = new AuxiliaryServiceProvider();
  }

  public static AuxiliaryServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuxiliaryService newInstance() {
    return new AuxiliaryService();
  }

  @Override
  public AuxiliaryService get() {
    return newInstance();
  }
}
