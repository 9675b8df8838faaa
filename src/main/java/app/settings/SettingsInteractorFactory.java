/*
 * Provider that assembles a new SettingsInteractorImpl on every get(). It pulls a preference
 * store, environment manager, event bus and proxy service for the constructor, then injects an
 * event bus from a second provider through InteractorInjector. The static create and newInstance
 * helpers build the factory or an instance directly.
 */
package app.settings;

import app.backend.EnvironmentManager;
import app.backend.ProxyService;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class SettingsInteractorFactory implements Provider<SettingsInteractorImpl> {
  private final Provider<PreferenceStore> componentProvider;

  /**
   * Supplies the EnvironmentManager, which the interactor uses only for language updates.
   */
  private final Provider<EnvironmentManager> languageRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the ProxyService that backs both option updates, the status load and the
   * language-info load.
   */
  private final Provider<ProxyService> settingsRepositoryProvider;

  /**
   * A second EventBus provider, separate from eventBusProvider. The constructor gets one bus and
   * InteractorInjector gets this one; whether both are the same object depends on how they are
   * bound.
   */
  private final Provider<EventBus> preferencesProvider;

  public SettingsInteractorFactory(Provider<PreferenceStore> componentProvider,
      Provider<EnvironmentManager> languageRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ProxyService> settingsRepositoryProvider,
      Provider<EventBus> preferencesProvider) {
    this.componentProvider = componentProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsInteractorImpl get() {
    // The argument order must match the constructor: store, environment manager, bus, proxy
    // service.
    SettingsInteractorImpl instance = newInstance(componentProvider.get(), languageRepositoryProvider.get(), eventBusProvider.get(), settingsRepositoryProvider.get());
    InteractorInjector.injectEventBus(instance, preferencesProvider.get());
    return instance;
  }

  public static SettingsInteractorFactory create(Provider<PreferenceStore> componentProvider,
      Provider<EnvironmentManager> languageRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ProxyService> settingsRepositoryProvider,
      Provider<EventBus> preferencesProvider) {
    return new SettingsInteractorFactory(componentProvider, languageRepositoryProvider, eventBusProvider, settingsRepositoryProvider, preferencesProvider);
  }

  public static SettingsInteractorImpl newInstance(PreferenceStore preferencesHelper,
      EnvironmentManager languageRepository, EventBus eventBus,
      ProxyService settingsRepository) {
    return new SettingsInteractorImpl(preferencesHelper, languageRepository, eventBus, settingsRepository);
  }
}
