/*
 * Writes a PreferenceStore into RiskyBaseDialog's default-access field. injectMembers pulls a
 * value from the provider on every call and delegates to the static injectPreferencesHelper, which
 * callers can also use with a value they already hold.
 */
package com.talreNex.core.ui.dialog.notification;

import app.preferences.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskyBaseDialog_MembersInjector implements MembersInjector<RiskyBaseDialog> {
  /**
   * Held as a provider so each injection obtains its value at that moment, not when the injector
   * is constructed.
   */
  private final Provider<PreferenceStore> preferencesHelperProvider;

  public RiskyBaseDialog_MembersInjector(Provider<PreferenceStore> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<RiskyBaseDialog> create(Provider<PreferenceStore> preferencesHelperProvider) {
    return new RiskyBaseDialog_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(RiskyBaseDialog instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(
      RiskyBaseDialog instance, PreferenceStore preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
