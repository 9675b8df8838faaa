/*
 * Supplies a FeedbackInteractorContract by taking a FeedbackInteractor from the stored provider
 * and passing it to the module's provideCounter method.
 */
package app.di.dialog;

import app.ui.feedback.FeedbackInteractor;
import app.ui.feedback.FeedbackInteractorContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackInteractorFactory implements Provider {
  private final DialogModule module;

  /**
   * Queried once per get call; the factory keeps no interactor of its own.
   */
  private final Provider<FeedbackInteractor> provider;

  public FeedbackInteractorFactory(DialogModule module, Provider<FeedbackInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FeedbackInteractorFactory create(DialogModule module,
      Provider<FeedbackInteractor> provider) {
    return new FeedbackInteractorFactory(module, provider);
  }

  /**
   * Used by get and by callers that already hold a FeedbackInteractor; a null from provideCounter
   * throws rather than being returned.
   */
  public static FeedbackInteractorContract provide(DialogModule instance,
      FeedbackInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCounter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackInteractorContract get() {
    return provide(module, provider.get());
  }
}
