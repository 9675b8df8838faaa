/*
 * Provider that builds a new loading-dialog interactor on each get. It constructs the interactor
 * with the preference store, then passes it and the event bus to InteractorInjector.
 */
package com.talreNex.core.ui.dialog.loading;

import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class LoadingBaseDialogInteractor_Factory implements Provider<LoadingBaseDialogInteractor> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<EventBus> mRxBusProvider;

  public LoadingBaseDialogInteractor_Factory(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public LoadingBaseDialogInteractor get() {
    // Construction must come first, so the event bus is not yet set while the interactor's
    // constructor runs; each call reads both providers afresh.
    LoadingBaseDialogInteractor instance = newInstance(preferencesHelperProvider.get());
    InteractorInjector.inject(instance, mRxBusProvider.get());
    return instance;
  }

  public static LoadingBaseDialogInteractor_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    return new LoadingBaseDialogInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
  }

  /**
   * Plain constructor call with no member injection, so callers of this method must supply the
   * event bus themselves.
   */
  public static LoadingBaseDialogInteractor newInstance(PreferenceStore preferencesHelper) {
    return new LoadingBaseDialogInteractor(preferencesHelper);
  }
}
