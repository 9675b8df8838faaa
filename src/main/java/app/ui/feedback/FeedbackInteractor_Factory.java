/*
 * Builds feedback interactors: get constructs one from a preference store and a FeedbackService,
 * then hands it with an EventBus to InteractorInjector before returning it. The providers are read
 * on each get call, and each call constructs a new interactor.
 */
package app.ui.feedback;

import app.backend.FeedbackService;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class FeedbackInteractor_Factory implements Provider<FeedbackInteractor> {
  @Override
  public FeedbackInteractor get() {
    // dataManagerProvider supplies the PreferenceStore and repositoryProvider the FeedbackService,
    // in constructor order.
    FeedbackInteractor instance = newInstance(dataManagerProvider.get(), repositoryProvider.get());
    InteractorInjector.inject(instance, appSessionProvider.get());
    return instance;
  }

  public static FeedbackInteractor_Factory create(
      Provider<PreferenceStore> dataManagerProvider,
      Provider<FeedbackService> repositoryProvider,
      Provider<EventBus> appSessionProvider) {
    return new FeedbackInteractor_Factory(
        dataManagerProvider, repositoryProvider, appSessionProvider);
  }

  /**
   * Only constructs; unlike get, it skips the InteractorInjector step.
   */
  public static FeedbackInteractor newInstance(
      PreferenceStore preferenceStore, FeedbackService feedbackRepository) {
    return new FeedbackInteractor(preferenceStore, feedbackRepository);
  }

  private final Provider<PreferenceStore> dataManagerProvider;
  private final Provider<FeedbackService> repositoryProvider;

  private final Provider<EventBus> appSessionProvider;

  public FeedbackInteractor_Factory(
      Provider<PreferenceStore> dataManagerProvider,
      Provider<FeedbackService> repositoryProvider,
      Provider<EventBus> appSessionProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.appSessionProvider = appSessionProvider;
  }
}
