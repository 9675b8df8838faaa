/*
 * Provider that builds a new EmailVerificationInteractorImpl on each get() call. The preference
 * store and the auth data source go to the constructor, and an event bus is injected into the
 * finished instance afterwards. The static create and newInstance helpers build the factory, or an
 * instance, directly from the given dependencies.
 */
package app.email.verification;

import app.backend.AuthRemoteDataSource;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class EmailVerificationInteractorFactory implements Provider<EmailVerificationInteractorImpl> {
  private final Provider<PreferenceStore> baseProvider;

  private final Provider<AuthRemoteDataSource> repositoryProvider;

  /**
   * Supplies the EventBus; baseProvider supplies the PreferenceStore and repositoryProvider the
   * AuthRemoteDataSource.
   */
  private final Provider<EventBus> preferencesProvider;

  public EmailVerificationInteractorFactory(Provider<PreferenceStore> baseProvider,
      Provider<AuthRemoteDataSource> repositoryProvider,
      Provider<EventBus> preferencesProvider) {
    this.baseProvider = baseProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmailVerificationInteractorImpl get() {
    EmailVerificationInteractorImpl instance = newInstance(baseProvider.get(), repositoryProvider.get());
    // The constructor takes no EventBus, so the bus is attached only by this call after
    // construction.
    InteractorInjector.injectEventBus(instance, preferencesProvider.get());
    return instance;
  }

  public static EmailVerificationInteractorFactory create(Provider<PreferenceStore> baseProvider,
      Provider<AuthRemoteDataSource> repositoryProvider, Provider<EventBus> preferencesProvider) {
    return new EmailVerificationInteractorFactory(baseProvider, repositoryProvider, preferencesProvider);
  }

  public static EmailVerificationInteractorImpl newInstance(PreferenceStore preferencesHelper,
      AuthRemoteDataSource repository) {
    return new EmailVerificationInteractorImpl(preferencesHelper, repository);
  }
}
