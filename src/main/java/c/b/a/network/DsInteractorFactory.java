/*
 * Builds interactors from a preference-store provider and an event-bus provider. get constructs
 * the interactor first and then sets its event bus, yielding a new instance on each call.
 */
package c.b.a.network;

import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class DsInteractorFactory implements Provider<DsInteractorImpl> {
  private final Provider<PreferenceStore> contextProvider;
  private final Provider<EventBus> eventBusProvider;

  public DsInteractorFactory(
          Provider<PreferenceStore> contextProvider,
          Provider<EventBus> eventBusProvider) {
    // contextProvider supplies the preference store, not a context.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static DsInteractorFactory create(
          Provider<PreferenceStore> contextProvider,
          Provider<EventBus> eventBusProvider) {
    return new DsInteractorFactory(contextProvider, eventBusProvider);
  }

  /**
   * Builds the interactor without its event bus; get fills that in afterwards.
   */
  public static DsInteractorImpl newInstance(PreferenceStore datastore) {
    return new DsInteractorImpl(datastore);
  }

  @Override
  public DsInteractorImpl get() {
    DsInteractorImpl instance = newInstance(contextProvider.get());
    InteractorInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
