/*
 * Builds upgrade-dialog interactors from two providers. The preference store goes to the
 * constructor, and the event bus is handed in afterwards through InteractorInjector. Each get call
 * queries both providers again and returns a new interactor.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class UpgradeProVersionBaseDialogInteractor_Factory implements Provider<UpgradeProVersionBaseDialogInteractor> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<EventBus> mRxBusProvider;

  public UpgradeProVersionBaseDialogInteractor_Factory(
      Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override public UpgradeProVersionBaseDialogInteractor get() {
    UpgradeProVersionBaseDialogInteractor instance =
        newInstance(preferencesHelperProvider.get());
    // The bus is set after construction because the constructor takes only the preference store;
    // leaving out this step would leave that injection undone.
    InteractorInjector.inject(instance, mRxBusProvider.get());
    return instance;
  }

  public static UpgradeProVersionBaseDialogInteractor_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider, Provider<EventBus> mRxBusProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new UpgradeProVersionBaseDialogInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
  }

  /** Proxies {@link UpgradeProVersionBaseDialogInteractor#UpgradeProVersionBaseDialogInteractor(PreferenceStore)}. */
  public static UpgradeProVersionBaseDialogInteractor newInstance(PreferenceStore preferencesHelper) {
    // Plain constructor call with no bus injection, unlike get.
    return new UpgradeProVersionBaseDialogInteractor(preferencesHelper);
  }
}
