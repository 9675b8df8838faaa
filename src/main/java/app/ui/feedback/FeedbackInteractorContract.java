/*
 * Contract for feedback data: submit a request and get a Long reply, poll a Long count, and list
 * categories, each as an Observable.
 */
package app.ui.feedback;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface FeedbackInteractorContract extends Interactor {
  Observable<Long> sendFeedback(FeedbackRequest request);

  Observable<Long> getFeedbackCount();

  Observable<List<FeedbackCategory>> getFeedbackCategories();
}
