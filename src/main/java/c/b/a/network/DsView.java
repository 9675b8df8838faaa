/*
 * View callbacks for finishing setup and reloading displayed data.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.MvpView;

public interface DsView extends MvpView {
  void onViewInitialized();

  void refreshData();
}
