/*
 * Builds download interactors: get constructs one with a preference store from
 * dataManagerProvider, then passes it with an EventBus from appSessionProvider to
 * InteractorInjector before returning it.
 */
package app.ui.download;

import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class DownloadInteractor_Factory implements Provider<DownloadInteractor> {
  @Override
  public DownloadInteractor get() {
    DownloadInteractor instance = newInstance(dataManagerProvider.get());
    // This runs after construction, so the constructor cannot use whatever this injection sets.
    InteractorInjector.inject(instance, appSessionProvider.get());
    return instance;
  }

  public static DownloadInteractor_Factory create(
      Provider<PreferenceStore> dataManagerProvider,
      Provider<EventBus> appSessionProvider) {
    return new DownloadInteractor_Factory(dataManagerProvider, appSessionProvider);
  }

  /**
   * Only constructs; callers using this alone skip the InteractorInjector step that get performs.
   */
  public static DownloadInteractor newInstance(PreferenceStore preferenceStore) {
    return new DownloadInteractor(preferenceStore);
  }

  private final Provider<PreferenceStore> dataManagerProvider;

  private final Provider<EventBus> appSessionProvider;

  public DownloadInteractor_Factory(
      Provider<PreferenceStore> dataManagerProvider, Provider<EventBus> appSessionProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appSessionProvider = appSessionProvider;
  }
}
