/*
 * Creates download presenters: get draws one value from each of the four providers and passes them
 * to newInstance, which calls the constructor directly, so each get call yields a new presenter.
 */
package app.ui.download;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadPresenter_Factory<V extends DownloadView, I extends DownloadInteractorContract>
    implements Provider<DownloadPresenter<V, I>> {

  @Override
  public DownloadPresenter<V, I> get() {
    // Argument order is interactor, scheduler, disposable, cache, matching this constructor; the
    // feedback factory puts cache before disposable.
    return newInstance(
        interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), cacheProvider.get());
  }

  /**
   * Static, so a presenter can be built from ready values without any providers.
   */
  public static <V extends DownloadView, I extends DownloadInteractorContract>
  DownloadPresenter<V, I> newInstance(
      I interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable,
      AppDataStore cache) {
    return new DownloadPresenter<>(interactor, schedulerProvider, disposable, cache);
  }

  private final Provider<I> interactorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;
  private final Provider<AppDataStore> cacheProvider;

  public DownloadPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<AppDataStore> cacheProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.cacheProvider = cacheProvider;
  }
}
