/*
 * Abstract fragment for the feedback screen: subclasses give a layout id and call submitFeedback
 * from their form. This class inflates the layout, injects and attaches the presenter, starts it,
 * and detaches it when the view is destroyed.
 */
package app.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.ui.base.BaseFragment;

import javax.inject.Inject;

public abstract class BaseFeedbackFragment extends BaseFragment implements FeedbackView {
  public static final String TAG = BaseFeedbackFragment.class.getSimpleName();

  @Inject FeedbackPresenterContract<FeedbackView, FeedbackInteractorContract> presenter;

  /**
   * Form values pass through unchecked; the feedback presenter validates title and message and
   * needs a non-null category.
   */
  protected void submitFeedback(FeedbackCategory category, String title, String message,
                                String contactEmail) {

    presenter.submitFeedback(category, title, message, contactEmail);
  }

  protected abstract int getLayoutId();

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(getLayoutId(), container, false);
    DialogComponent dialogComponent = getActivityComponent();
    // With no component the view is returned unbound and presenter stays null, hence the null
    // check in onDestroyView.
    if (dialogComponent != null) {
      dialogComponent.inject(this);
      setUnBinder(ButterKnife.bind(this, rootView));
      presenter.onAttach(this);
      presenter.onViewInitialized();
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    if (presenter != null) {
      presenter.onDetach();
    }
    super.onDestroyView();
  }
}
