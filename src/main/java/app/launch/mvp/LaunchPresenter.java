/*
 * Contract for the launch presenter: a view-ready hook, accepting the terms and running the start
 * sequence.
 */
package app.launch.mvp;

import com.talreNex.core.ui.base.MvpPresenter;

public interface LaunchPresenter<V extends LaunchView, I extends LaunchInteractor> extends MvpPresenter<V, I> {

    void onViewInitialized();

    void agree();

    void startInitialization();
}
