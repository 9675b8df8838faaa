/*
 * Members injector for QuestionnaireBaseDialog. It holds providers for the presenter and the data
 * store and, on injectMembers, pulls one value from each and writes it straight into the dialog's
 * package-private fields.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import app.state.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireBaseDialog_MembersInjector implements MembersInjector<QuestionnaireBaseDialog> {
  private final Provider<IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor>> mPresenterProvider;

  private final Provider<AppDataStore> dataManagerProvider;

  public QuestionnaireBaseDialog_MembersInjector(
      Provider<IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor>> mPresenterProvider,
      Provider<AppDataStore> dataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuestionnaireBaseDialog> create(
      Provider<IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor>> mPresenterProvider,
      Provider<AppDataStore> dataManagerProvider) {
    return new QuestionnaireBaseDialog_MembersInjector(mPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(QuestionnaireBaseDialog instance) {
    // Each call draws values from the providers; whether they are new or shared objects depends on
    // how the bindings are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static setters assign the fields directly, which works only because this class shares the
   * dialog's package and the fields are not private.
   */
  public static void injectMPresenter(QuestionnaireBaseDialog instance,
      IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDataManager(QuestionnaireBaseDialog instance, AppDataStore dataManager) {
    instance.dataManager = dataManager;
  }
}
