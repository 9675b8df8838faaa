/*
 * Presenter contract for the feedback screen: initial setup and a submit call taking category,
 * title, message and contact email.
 */
package app.ui.feedback;

import com.talreNex.core.data.backend.model.FeedbackCategory;

import com.talreNex.core.ui.base.MvpPresenter;

public interface FeedbackPresenterContract<V extends FeedbackView, I extends FeedbackInteractorContract>
    extends MvpPresenter<V, I> {

  void onViewInitialized();

  void submitFeedback(FeedbackCategory category, String title, String message,
                      String contactEmail);
}
