/*
 * Presenter contract adding a single view-initialization hook.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.MvpPresenter;

public interface DsPresenter<V extends DsView, I extends DsInteractor> extends MvpPresenter<V, I> {

  void onViewInitialized();
}
