/*
 * Base screen that wires an injected presenter at creation and detaches it at destruction;
 * subclasses supply the layout.
 */
package c.b.a.network;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.state.AppDataStore;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class DsActivity extends BaseActivity implements DsView {
  public static final String TAG = DsActivity.class.getSimpleName();
  @Inject DsPresenter<DsView, DsInteractor> presenter;
  @Inject AppDataStore router;
  protected abstract int getLayoutResId();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    setUnBinder(ButterKnife.bind(this));
    getActivityComponent().inject(this);
    // onAttach precedes onViewInitialized, which is forwarded only to an attached view.
    presenter.onAttach(this);
    presenter.onViewInitialized();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter is detached only after the base class finishes its own teardown.
    presenter.onDetach();
  }
}
