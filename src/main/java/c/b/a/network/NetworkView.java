/*
 * View callbacks for showing network state and finishing setup.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.MvpView;

public interface NetworkView extends MvpView {
  void setNetworkState(boolean networkState);

  void onViewInitialized();
}
