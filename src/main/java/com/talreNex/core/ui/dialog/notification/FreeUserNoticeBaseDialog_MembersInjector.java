/*
 * Assigns the PreferenceStore dependency into FreeUserNoticeBaseDialog's default-access field.
 * Each injectMembers call takes a fresh value from the provider. The static
 * injectPreferencesHelper also lets a caller assign an instance it already holds.
 */
package com.talreNex.core.ui.dialog.notification;

import app.preferences.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeUserNoticeBaseDialog_MembersInjector implements MembersInjector<FreeUserNoticeBaseDialog> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  public FreeUserNoticeBaseDialog_MembersInjector(Provider<PreferenceStore> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<FreeUserNoticeBaseDialog> create(Provider<PreferenceStore> preferencesHelperProvider) {
    return new FreeUserNoticeBaseDialog_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(FreeUserNoticeBaseDialog instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(
      FreeUserNoticeBaseDialog instance, PreferenceStore preferencesHelper) {
    // The direct field write compiles because the injector shares the dialog's package and the
    // field has no access modifier.
    instance.preferencesHelper = preferencesHelper;
  }
}
