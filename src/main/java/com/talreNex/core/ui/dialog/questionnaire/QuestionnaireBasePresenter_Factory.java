/*
 * Generic provider for QuestionnaireBasePresenter. It keeps providers for the interactor, the
 * scheduler provider and the composite disposable, and each get call draws one of each and
 * constructs a new presenter. The view and interactor type parameters only carry through to the
 * result type, and nothing in construction depends on them.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class QuestionnaireBasePresenter_Factory<V extends IQuestionnaireBaseView, I extends IQuestionnaireBaseInteractor> implements Provider<QuestionnaireBasePresenter<V, I>> {
  private final Provider<I> baseInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QuestionnaireBasePresenter_Factory(Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QuestionnaireBasePresenter<V, I> get() {
    // Every call constructs a separate presenter; the interactor and disposable it receives are
    // whatever the providers return for that call.
    return newInstance(baseInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IQuestionnaireBaseView, I extends IQuestionnaireBaseInteractor> QuestionnaireBasePresenter_Factory<V, I> create(Provider<I> baseInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QuestionnaireBasePresenter_Factory<V, I>(baseInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Direct construction with already resolved dependencies, used by get and usable without
   * providers.
   */
  public static <V extends IQuestionnaireBaseView, I extends IQuestionnaireBaseInteractor> QuestionnaireBasePresenter<V, I> newInstance(I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new QuestionnaireBasePresenter<V, I>(baseInteractor, schedulerProvider, compositeDisposable);
  }
}
