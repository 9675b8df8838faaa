/*
 * Base screen that attaches a network presenter on creation and detaches it on destruction. It can
 * also disconnect the VPN through the main activity found in the router's list.
 */
package c.b.a.network;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.state.AppDataStore;
import app.vpn.main.MainBaseActivity;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class NetworkActivity extends BaseActivity implements NetworkView {
  public static final String TAG = NetworkActivity.class.getSimpleName();
  @Inject NetworkPresenter<NetworkView, NetworkInteractor> presenter;
  @Inject AppDataStore router;

  protected abstract int getLayoutResId();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    setUnBinder(ButterKnife.bind(this));
    // Views are bound before injection here; the presenter is used only after both.
    getActivityComponent().inject(this);
    presenter.onAttach(this);
    presenter.onViewInitialized();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.onDetach();
  }

  protected void refreshFragment() {
    // Only the first main activity found is considered
    for (androidx.appcompat.app.AppCompatActivity activity : router.getActivities()) {
      if (activity instanceof MainBaseActivity) {
        // disconnectVpn is called only when the stored connection state equals 5; any other value
        // leaves the connection alone.
        if (presenter.getInteractor().getPreferencesHelper().getConnectionState() == 5) {
          ((MainBaseActivity) activity).disconnectVpn();
        }
        break;
      }
    }
  }
}
