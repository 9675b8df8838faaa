/*
 * Fills MainBaseActivity's four injected fields from Dagger providers: injectMembers calls get on
 * each provider once, in the order handler, presenter, event bus, preference store, and hands each
 * value to a static setter that assigns the package-private field directly. The static setters
 * also let callers set a single field without going through a provider.
 */
package app.vpn.main;

import android.os.Handler;

import c.b.a.events.EventBus;

import app.preferences.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseActivity_MembersInjector
  implements MembersInjector<MainBaseActivity> {
  @Override
  public void injectMembers(MainBaseActivity instance) {
    injectHandler(instance, handlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
  }

  public static void injectHandler(MainBaseActivity instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectPresenter(MainBaseActivity instance, MainPresenter<MainView,
      MainModel> presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(MainBaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferenceStore(MainBaseActivity instance, PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  /**
   * Providers are stored once at construction and queried afresh on every injectMembers call, so
   * their scoping decides whether instances are shared between activities.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<MainPresenter<MainView, MainModel>> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public MainBaseActivity_MembersInjector(Provider<Handler> handlerProvider,
      Provider<MainPresenter<MainView, MainModel>> presenterProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferenceStore> preferenceStoreProvider) {
    this.handlerProvider = handlerProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }
}
