/*
 * Presenter for the download screen that reads the download link from the shared AppDataStore
 * config and sends its QR code URL to the view. The URL is displayed once the view has initialized
 * and is copied to the clipboard on request. Both paths stop early when no view is attached or
 * when the config or link is missing.
 */
package app.ui.download;

import app.state.AppDataStore;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DownloadPresenter<V extends DownloadView, I extends DownloadInteractorContract>
    extends BasePresenter<V, I> implements DownloadPresenterContract<V, I> {

  private final AppDataStore cache;

  @Inject
  public DownloadPresenter(I interactor,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable disposable,
                           AppDataStore cache) {
    super(interactor, schedulerProvider, disposable);
    this.cache = cache;
  }

  private void loadQrCode() {
    if (!isViewAttached()) return;
    if (cache.getConfig() != null && cache.getConfig().getDownloadLink() != null) {
      // copyDownloadLink below hands this same QR code URL to the clipboard, so display and copy
      // always agree.
      getView().displayQrCode(cache.getConfig().getDownloadLink().getQrCodeUrl());
    }
  }

  @Override
  public void copyDownloadLink() {
    if (!isViewAttached()) return;
    if (cache.getConfig() != null && cache.getConfig().getDownloadLink() != null) {
      getView().copyToClipboard(cache.getConfig().getDownloadLink().getQrCodeUrl());
    }
  }

  @Override
  public void onViewInitialized() {
    if (!isViewAttached()) return;
    getView().onViewInitialized();
    loadQrCode();
  }
}
