/*
 * Creates feedback presenters: get draws one value from each of the four providers and passes them
 * to newInstance, which calls the constructor, so each get call returns a new presenter.
 */
package app.ui.feedback;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory<V extends FeedbackView, I extends FeedbackInteractorContract>
    implements Provider<FeedbackPresenter<V, I>> {

  @Override
  public FeedbackPresenter<V, I> get() {
    // Order is interactor, scheduler, cache, disposable, matching this constructor; the download
    // factory puts disposable before cache, so the two orders are not interchangeable.
    return newInstance(
        interactorProvider.get(), schedulerProvider.get(), cacheProvider.get(), disposableProvider.get());
  }

  /**
   * Static, so callers with ready values can build a presenter without providers.
   */
  public static <V extends FeedbackView, I extends FeedbackInteractorContract>
  FeedbackPresenter<V, I> newInstance(
      I interactor,
      SchedulerProvider schedulerProvider,
      AppDataStore cache,
      CompositeDisposable disposable) {
    return new FeedbackPresenter<>(interactor, schedulerProvider, cache, disposable);
  }

  private final Provider<I> interactorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<AppDataStore> cacheProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public FeedbackPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppDataStore> cacheProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.disposableProvider = disposableProvider;
  }
}
