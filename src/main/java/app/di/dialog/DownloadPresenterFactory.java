/*
 * Static bridge that passes a DownloadPresenter to the module's provideNotifierPresenter and
 * returns the result typed as DownloadPresenterContract, keeping DownloadView and
 * DownloadInteractorContract as type arguments; a null result throws.
 */
package app.di.dialog;

import app.ui.download.DownloadInteractorContract;
import app.ui.download.DownloadPresenter;
import app.ui.download.DownloadPresenterContract;
import app.ui.download.DownloadView;

import dagger.internal.Preconditions;

public final class DownloadPresenterFactory {
  public static DownloadPresenterContract<DownloadView, DownloadInteractorContract> provide(
      DialogModule instance,
      DownloadPresenter<DownloadView, DownloadInteractorContract> presenter) {
    return Preconditions.checkNotNull(instance.provideNotifierPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
