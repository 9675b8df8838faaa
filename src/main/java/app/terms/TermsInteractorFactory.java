/*
 * Provider that builds a new TermsInteractorImpl on each get() from a preference store, then
 * injects an event bus into it through InteractorInjector. The static create and newInstance
 * helpers build the factory or an instance directly.
 */
package app.terms;

import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class TermsInteractorFactory implements Provider<TermsInteractorImpl> {
  private final Provider<PreferenceStore> contextProvider;

  /**
   * Supplies the EventBus for InteractorInjector; contextProvider supplies the PreferenceStore.
   */
  private final Provider<EventBus> preferencesProvider;

  public TermsInteractorFactory(Provider<PreferenceStore> contextProvider,
      Provider<EventBus> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TermsInteractorImpl get() {
    TermsInteractorImpl instance = newInstance(contextProvider.get());
    InteractorInjector.injectEventBus(instance, preferencesProvider.get());
    return instance;
  }

  public static TermsInteractorFactory create(Provider<PreferenceStore> contextProvider,
      Provider<EventBus> preferencesProvider) {
    return new TermsInteractorFactory(contextProvider, preferencesProvider);
  }

  public static TermsInteractorImpl newInstance(PreferenceStore preferencesHelper) {
    return new TermsInteractorImpl(preferencesHelper);
  }
}
