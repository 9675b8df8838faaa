/*
 * Screen operations the feedback presenter drives: setup, the category list, the loading
 * indicator, and submit success or error.
 */
package app.ui.feedback;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface FeedbackView extends MvpView {
  void onViewInitialized();

  void showFeedbackCategories(List<FeedbackCategory> categories);

  void showLoading();

  void hideLoading();

  void showSubmitError();

  void showSubmitSuccess();
}
