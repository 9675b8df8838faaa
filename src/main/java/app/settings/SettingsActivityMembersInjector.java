/*
 * Static helper that writes the presenter into SettingsActivity's package-private field, so it
 * must share that package to reach the field.
 */
package app.settings;

import dagger.MembersInjector;

public final class SettingsActivityMembersInjector {
  public static void injectPresenter(SettingsActivity instance,
      SettingsPresenter<SettingsView, SettingsInteractor> presenter) {
    instance.presenter = presenter;
  }
}
