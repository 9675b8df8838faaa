/*
 * Builds EnvironmentManager objects from four injected providers. Unlike the no-argument
 * providers, create() returns a new provider on each call, and get() asks every provider again, so
 * each get() builds a new manager.
 */
package app.backend;

import android.content.Context;

import javax.inject.Provider;

public final class EnvironmentManagerProvider implements Provider<EnvironmentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  private final Provider<Integer> intProvider;

  /**
   * Both Integer providers feed int parameters, so a null from either one unboxes into a
   * NullPointerException in get().
   */
  private final Provider<Integer> secondIntProvider;

  public EnvironmentManagerProvider(
      Provider<Context> contextProvider,
      Provider<String> stringProvider,
      Provider<Integer> intProvider,
      Provider<Integer> secondIntProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
    this.secondIntProvider = secondIntProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Argument order matters here: intProvider becomes timeout and secondIntProvider becomes
    // retryLimit, and because both have the same type, the compiler cannot catch a swap.
    return newInstance(
        contextProvider.get(),
        stringProvider.get(),
        intProvider.get(),
        secondIntProvider.get());
  }

  public static EnvironmentManagerProvider create(
      Provider<Context> contextProvider,
      Provider<String> stringProvider,
      Provider<Integer> intProvider,
      Provider<Integer> secondIntProvider) {
    return new EnvironmentManagerProvider(
        contextProvider, stringProvider, intProvider, secondIntProvider);
  }

  public static EnvironmentManager newInstance(
      Context context, String clientKey, int timeout, int retryLimit) {
    return new EnvironmentManager(context, clientKey, timeout, retryLimit);
  }
}
