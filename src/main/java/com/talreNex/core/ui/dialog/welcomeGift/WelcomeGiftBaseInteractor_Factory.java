/*
 * Dagger factory for WelcomeGiftBaseInteractor: it builds the interactor through its constructor
 * with a preference store, then sets the event bus through InteractorInjector, so each get returns
 * an instance with both dependencies set.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

import c.b.a.events.EventBus;

public final class WelcomeGiftBaseInteractor_Factory implements Provider {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<EventBus> mRxBusProvider;

  public WelcomeGiftBaseInteractor_Factory(Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public WelcomeGiftBaseInteractor get() {
    WelcomeGiftBaseInteractor instance = newInstance(preferencesHelperProvider.get());
    // The bus goes in after construction because the constructor takes only the preference store.
    InteractorInjector.injectMRxBus(instance, mRxBusProvider.get());
    return instance;
  }

  public static WelcomeGiftBaseInteractor_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
    return new WelcomeGiftBaseInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
  }

  /**
   * Builds without the bus, so a caller using this directly must inject the bus itself.
   */
  public static WelcomeGiftBaseInteractor newInstance(PreferenceStore mPreferencesHelper) {
    return new WelcomeGiftBaseInteractor(mPreferencesHelper);
  }
}
