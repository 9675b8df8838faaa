/*
 * Supplies a String binding whose value is whatever AppModule.provideVersionName returns,
 * null-checked before use.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostNameProvider implements Provider<String> {
  private final AppModule module;

  public HostNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No caching: each call re-invokes the module.
    return provideHostName(module);
  }

  public static String provideHostName(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
