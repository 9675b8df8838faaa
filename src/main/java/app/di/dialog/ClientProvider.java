/*
 * Supplies the app's PreferenceStore. The SharedPreferenceStore from cacheProvider goes into
 * AppModule.provideAppSettings, and the result is returned once it is known to be non-null.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientProvider implements Provider<app.preferences.PreferenceStore> {
  /**
   * Depends on AppModule rather than DialogModule, unlike most providers in this package.
   */
  private final AppModule module;

  private final Provider<app.preferences.SharedPreferenceStore> cacheProvider;

  public ClientProvider(AppModule module,
                        Provider<app.preferences.SharedPreferenceStore> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public app.preferences.PreferenceStore get() {
    return provideClient(module, cacheProvider.get());
  }

  public static ClientProvider create(AppModule module,
                                      Provider<app.preferences.SharedPreferenceStore> cacheProvider) {
    return new ClientProvider(module, cacheProvider);
  }

  public static app.preferences.PreferenceStore provideClient(AppModule instance,
                                                              app.preferences.SharedPreferenceStore cache) {
    // A null store from provideAppSettings aborts injection with this message rather than passing
    // null to dependents.
    return Preconditions.checkNotNull(instance.provideAppSettings(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
