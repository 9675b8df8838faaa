package app.ui.feedback;

import app.backend.FeedbackService;
import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import d.b.a.b.e_2;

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
  public e_2<Long> sendFeedback(FeedbackRequest request) {
    return feedbackRepository.submitReport(request);
  }

  @Override
  public e_2<Long> getFeedbackCount() {
    return feedbackRepository.getReportStatus();
  }

  @Override
  public e_2<List<FeedbackCategory>> getFeedbackCategories() {
    return feedbackRepository.listCategories();
  }
}
