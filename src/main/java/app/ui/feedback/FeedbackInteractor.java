/*
 * Interactor for the feedback screen that passes each call straight to FeedbackService and returns
 * its Observable unchanged. It adds no scheduling or error handling, so the presenter subscribes
 * and picks the threads. Submitting maps to submitReport, the count to getReportStatus and the
 * categories to listCategories.
 */
package app.ui.feedback;

import app.backend.FeedbackService;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class FeedbackInteractor extends BaseInteractor implements FeedbackInteractorContract {
  private final FeedbackService feedbackRepository;

  @Inject
  public FeedbackInteractor(PreferenceStore preferenceStore, FeedbackService feedbackRepository) {
    super(preferenceStore);
    this.feedbackRepository = feedbackRepository;
  }

  @Override
  public Observable<Long> sendFeedback(FeedbackRequest request) {
    return feedbackRepository.submitReport(request);
  }

  @Override
  public Observable<Long> getFeedbackCount() {
    return feedbackRepository.getReportStatus();
  }

  @Override
  public Observable<List<FeedbackCategory>> getFeedbackCategories() {
    return feedbackRepository.listCategories();
  }
}
