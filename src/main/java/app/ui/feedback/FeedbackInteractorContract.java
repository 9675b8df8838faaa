package app.ui.feedback;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

import java.util.List;

public interface FeedbackInteractorContract extends Interactor {
  e_2<Long> sendFeedback(FeedbackRequest request);

  e_2<Long> getFeedbackCount();

  e_2<List<FeedbackCategory>> getFeedbackCategories();
}
