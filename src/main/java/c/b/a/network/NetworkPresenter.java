/*
 * Presenter contract with one extra hook, called once the view is ready.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.MvpPresenter;

public interface NetworkPresenter<V extends NetworkView, I extends NetworkInteractor> extends MvpPresenter<V, I> {

  void onViewInitialized();
}
