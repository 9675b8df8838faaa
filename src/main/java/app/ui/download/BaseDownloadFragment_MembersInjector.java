/*
 * Fills the presenter field of a download fragment: each injectMembers call draws one presenter
 * from the provider and hands it to the static injectPresenter, which writes the package-visible
 * field directly.
 */
package app.ui.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDownloadFragment_MembersInjector implements MembersInjector<BaseDownloadFragment> {
  @Override
  public void injectMembers(BaseDownloadFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<DownloadPresenterContract<DownloadView, DownloadInteractorContract>> presenterProvider;

  public BaseDownloadFragment_MembersInjector(
      Provider<DownloadPresenterContract<DownloadView, DownloadInteractorContract>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(
      BaseDownloadFragment instance,
      DownloadPresenterContract<DownloadView, DownloadInteractorContract> presenter) {
    instance.presenter = presenter;
  }
}
