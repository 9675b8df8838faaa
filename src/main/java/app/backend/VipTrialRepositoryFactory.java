/*
 * Provider for VipTrialRepository that reads the user id from its value provider on every get()
 * and unboxes it into a new repository each time.
 */
package app.backend;

import javax.inject.Provider;

public final class VipTrialRepositoryFactory implements Provider<VipTrialRepository> {

  private final Provider<Integer> valueProvider;

  public VipTrialRepositoryFactory(Provider<Integer> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public VipTrialRepository get() {
    return createWithUserId(valueProvider.get());
  }

  public static VipTrialRepositoryFactory create(Provider<Integer> valueProvider) {
    return new VipTrialRepositoryFactory(valueProvider);
  }

  /**
   * Builds a repository directly from a known id, without going through a provider.
   */
  public static VipTrialRepository createWithUserId(int userId) {
    return new VipTrialRepository(userId);
  }
}
