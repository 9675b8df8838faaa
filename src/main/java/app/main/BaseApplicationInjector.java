/*
 * Sets BaseApplication's injected fields one at a time through static methods, each writing one
 * package-visible field. The instance method injectMembers is not supported.
 */
package app.main;

import c.b.a.events.EventBus;
import app.state.AppDataStore;
import app.preferences.PreferenceStore;

import dagger.MembersInjector;

public final class BaseApplicationInjector  implements MembersInjector<BaseApplication> {

  /**
   * Always throws, so callers must use the static inject methods.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectTrialType(BaseApplication instance, int trialType) {
    instance.trialType = trialType;
  }

  public static void injectDataStore(BaseApplication instance, AppDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectInstallerType(BaseApplication instance, int installerType) {
    instance.installerType = installerType;
  }

  public static void injectSettings(BaseApplication instance, EventBus appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectSession(BaseApplication instance, PreferenceStore sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
