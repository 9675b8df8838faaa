/*
 * Provider for VersionRepository that reads the default name from its name provider on every
 * get(), so each call builds a new repository with the provider's current value.
 */
package app.backend;

import javax.inject.Provider;

public final class VersionRepositoryFactory implements Provider<VersionRepository> {

  private final Provider<String> nameProvider;

  public VersionRepositoryFactory(Provider<String> nameProvider) {
    this.nameProvider = nameProvider;
  }

  @Override
  public VersionRepository get() {
    return createWithName(nameProvider.get());
  }

  public static VersionRepositoryFactory create(Provider<String> nameProvider) {
    return new VersionRepositoryFactory(nameProvider);
  }

  public static VersionRepository createWithName(String name) {
    return new VersionRepository(name);
  }
}
