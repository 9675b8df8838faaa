/*
 * Presenter for the feedback screen with two flows. On initialization it shows the categories
 * cached in AppDataStore or, if none are cached, loads them through the interactor and caches
 * them. On submit it validates the title and message, shows loading, sends the request, then polls
 * the status once a second until the status reaches 5 or more. Each subscription is added to the
 * composite disposable, runs upstream on the io scheduler and delivers on the ui scheduler.
 */
package app.ui.feedback;

import android.text.TextUtils;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FeedbackPresenter<V extends FeedbackView, I extends FeedbackInteractorContract>
    extends BasePresenter<V, I> implements FeedbackPresenterContract<V, I> {
  private final AppDataStore cache;

  private void loadFeedbackCategories() {
    getCompositeDisposable()
        .add(getInteractor().getFeedbackCategories()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::onCategoriesLoaded, this::onLoadError)
        );
  }

  /**
   * Categories are cached only while a view is attached, so a result that arrives after detach is
   * dropped and loaded again next time; an empty list is cached but still triggers a reload.
   */
  private void onCategoriesLoaded(List<FeedbackCategory> categories) {
    if (!isViewAttached()) return;
    getView().showFeedbackCategories(categories);
    cache.setFeedbackCategories(categories);
  }

  private void onLoadError(Throwable throwable) {
    if (!isViewAttached()) return;
    getView().onError(throwable.getMessage());
  }

  private void pollSubmitStatus() {
    getCompositeDisposable()
        .add(getInteractor().getFeedbackCount()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .repeatWhen(it -> it.flatMap(t -> Observable.timer(1L, TimeUnit.SECONDS)))
                    .takeUntil(it -> it >= 5L) // until the status reaches 5 or more
                    .subscribe(
                        this::handleSubmitStatus,
                        this::onSubmitError
                    )
        );
  }

  private void onSubmitError(Throwable throwable) {
    LogUtils.logError(throwable);
    if (!isViewAttached()) return;
    getView().hideLoading();
    getView().showSubmitError();
  }

  /**
   * Example: statuses 2, 3, 5 arrive; 2 and 3 are ignored while polling goes on, and 5 hides
   * loading and shows success. A 6 shows an error, a 7 shows success, and any other value of 5 or
   * more only hides loading.
   */
  private void handleSubmitStatus(Long status) {
    if (status >= 5L) {
      if (!isViewAttached()) return;

      getView().hideLoading();
      switch (status.intValue()) {
        case 5:
          getView().showSubmitSuccess();
          break;
        case 6:
          getView().showSubmitError();
          break;
        case 7:
          getView().showSubmitSuccess();
          break;
      }
    }
  }

  private void handleSubmitResponse(Long response) {
    // A reply of 3005 ends the flow with onError(10) and no polling; any other reply starts the
    // status poll.
    if (response == 3005L) {
      getView().hideLoading();
      getView().onError(10);
    } else {
      pollSubmitStatus();
    }
  }

  private boolean validateTitle(String title) {
    if (TextUtils.isEmpty(title)) {
      if (isViewAttached()) getView().onError(9);
      return false;
    }
    return true;
  }

  private boolean validateMessage(String details) {
    if (TextUtils.isEmpty(details)) {
      if (isViewAttached()) getView().onError(11);
      return false;
    }
    return true;
  }

  @Inject
  public FeedbackPresenter(I interactor,
                           SchedulerProvider schedulerProvider,
                           AppDataStore cache, CompositeDisposable disposable) {
    super(interactor, schedulerProvider, disposable);
    this.cache = cache;
  }

  @Override
  public void submitFeedback(FeedbackCategory category, String title, String message,
                             String contactEmail) {
    if (!isViewAttached()) return;
    // Title is checked first, so when both fields are empty only the title error shows;
    // contactEmail is never checked.
    if (!validateTitle(title)) return;
    if (!validateMessage(message)) return;

    getView().showLoading();
    getCompositeDisposable().add(
        getInteractor().sendFeedback(new FeedbackRequest(category.getTypeName(), title,
                                                         contactEmail, message))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(this::handleSubmitResponse, this::onSubmitError)
    );
  }

  @Override
  public void onViewInitialized() {
    if (!isViewAttached()) return;
    getView().onViewInitialized();
    if (cache.getFeedbackCategories() != null && !cache.getFeedbackCategories().isEmpty()) {
      getView().showFeedbackCategories(cache.getFeedbackCategories());
    } else {
      loadFeedbackCategories();
    }
  }
}
