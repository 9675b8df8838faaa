/*
 * Dagger provider that builds UserDisableBaseDialogInteractor in two steps. It first constructs
 * the interactor with a PreferenceStore, then sets its EventBus through InteractorInjector. create
 * wraps the two upstream providers, and newInstance performs only the constructor step.
 */
package com.talreNex.core.ui.dialog.userDisable;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

import c.b.a.events.EventBus;

public final class UserDisableBaseDialogInteractor_Factory
    implements Provider {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<EventBus> mRxBusProvider;

  public UserDisableBaseDialogInteractor_Factory(
      Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public UserDisableBaseDialogInteractor get() {
    // Each get asks both providers again. The EventBus is set only after the constructor returns,
    // so it is not available while the interactor is being constructed.
    UserDisableBaseDialogInteractor instance =
        newInstance(preferencesHelperProvider.get());
    InteractorInjector.injectEventBus(instance, mRxBusProvider.get());
    return instance;
  }

  public static UserDisableBaseDialogInteractor_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
    return new UserDisableBaseDialogInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
  }

  public static UserDisableBaseDialogInteractor newInstance(PreferenceStore preferencesHelper) {
    return new UserDisableBaseDialogInteractor(preferencesHelper);
  }
}
