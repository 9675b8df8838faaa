/*
 * Base screen for trial promotions. Subclasses supply the layout, and onCreate injects, binds
 * views, attaches the presenter and asks it to render. onDestroy detaches the presenter before the
 * activity is torn down.
 */
package app.purchase.trial;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class TrialPromoActivity extends BaseActivity implements TrialPromoView {
  @Inject TrialPromoPresenter<TrialPromoView, TrialPromoInteractor> presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    // Attach first, because onViewInitialized returns early when no view is attached.
    presenter.onAttach(this);
    presenter.onViewInitialized();
  }

  protected abstract int getLayoutResId();

  @Override
  public void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }
}
