/*
 * Fills the presenter field of a feedback fragment: each injectMembers call takes a value from the
 * provider and passes it to the static injectPresenter, which assigns the package-visible field
 * directly.
 */
package app.ui.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeedbackFragment_MembersInjector implements MembersInjector<BaseFeedbackFragment> {
  @Override
  public void injectMembers(BaseFeedbackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract>> presenterProvider;

  public BaseFeedbackFragment_MembersInjector(
      Provider<FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(
      BaseFeedbackFragment instance,
      FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract> presenter) {
    instance.presenter = presenter;
  }
}
