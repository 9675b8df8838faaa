/*
 * Presenter contract for the download screen: copying the link and initial view setup.
 */
package app.ui.download;

import com.talreNex.core.ui.base.MvpPresenter;

public interface DownloadPresenterContract<V extends DownloadView, I extends DownloadInteractorContract>
    extends MvpPresenter<V, I> {

  void copyDownloadLink();

  void onViewInitialized();
}
