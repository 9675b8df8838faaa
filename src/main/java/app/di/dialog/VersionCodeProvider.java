/*
 * Supplies an Integer binding from AppModule.provideVersionCode.
 */
package app.di.dialog;

import javax.inject.Provider;

public final class VersionCodeProvider implements Provider<Integer> {
  private final AppModule module;

  public VersionCodeProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideVersionCode(module);
  }

  /**
   * Returns a primitive int, so no null check is needed; get() boxes it into an Integer.
   */
  public static int provideVersionCode(AppModule instance) {
    return instance.provideVersionCode();
  }
}
