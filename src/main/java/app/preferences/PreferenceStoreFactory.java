/*
 * Provider that builds a SharedPreferenceStore from a Context and a preferences file name taken
 * from two other providers.
 */
package app.preferences;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Provider<SharedPreferenceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public PreferenceStoreFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  public static PreferenceStoreFactory create(
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new PreferenceStoreFactory(contextProvider, nameProvider);
  }

  public static SharedPreferenceStore newInstance(Context context, String appName) {
    return new SharedPreferenceStore(context, appName);
  }

  /**
   * Creates a new store on every call and reads both providers each time; AppComponentImpl wraps
   * this factory in DoubleCheck so it runs only once.
   */
  @Override
  public SharedPreferenceStore get() {
    return newInstance(contextProvider.get(), nameProvider.get());
  }
}
