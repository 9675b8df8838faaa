/*
 * Static helper that passes a FeedbackPresenter to the module's provideCounterPresenter and
 * returns it typed as FeedbackPresenterContract over FeedbackView and FeedbackInteractorContract;
 * a null result throws with the stated message.
 */
package app.di.dialog;

import app.ui.feedback.FeedbackInteractorContract;
import app.ui.feedback.FeedbackPresenter;
import app.ui.feedback.FeedbackPresenterContract;
import app.ui.feedback.FeedbackView;

import dagger.internal.Preconditions;

public final class FeedbackPresenterFactory {
  public static FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract> provide(
      DialogModule instance,
      FeedbackPresenter<FeedbackView, FeedbackInteractorContract> presenter) {
    return Preconditions.checkNotNull(instance.provideCounterPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
