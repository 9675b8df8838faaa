/*
 * Supplies a String binding from AppModule.provideAppPackageName, available through get(), through
 * the static provideServiceName, or through a provider built by create().
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceNameProvider implements Provider<String> {
  private final AppModule module;

  public ServiceNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideServiceName(module);
  }

  public static ServiceNameProvider create(AppModule module) {
    return new ServiceNameProvider(module);
  }

  public static String provideServiceName(AppModule instance) {
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideAppPackageName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
