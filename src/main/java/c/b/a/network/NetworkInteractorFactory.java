/*
 * Creates a new interactor on each get call: it reads the preference store from one provider,
 * constructs the interactor, then injects the event bus from the other.
 */
package c.b.a.network;

import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class NetworkInteractorFactory implements Provider<NetworkInteractorImpl> {
  private final Provider<PreferenceStore> contextProvider;
  private final Provider<EventBus> eventBusProvider;

  public NetworkInteractorFactory(
          Provider<PreferenceStore> contextProvider,
          Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only stores the providers; nothing is created until get runs.
   */
  public static NetworkInteractorFactory create(
          Provider<PreferenceStore> contextProvider,
          Provider<EventBus> eventBusProvider) {
    return new NetworkInteractorFactory(contextProvider, eventBusProvider);
  }

  /**
   * Leaves the event bus unset; only get adds it.
   */
  public static NetworkInteractorImpl newInstance(PreferenceStore datastore) {
    return new NetworkInteractorImpl(datastore);
  }

  @Override
  public NetworkInteractorImpl get() {
    NetworkInteractorImpl instance = newInstance(contextProvider.get());
    InteractorInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
