/*
 * Provider that builds QuestionnaireBaseInteractor in two steps. It first constructs the
 * interactor with a preference store, then sets its event bus through InteractorInjector.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import c.b.a.events.EventBus;

import javax.inject.Provider;

public final class QuestionnaireBaseInteractor_Factory implements Provider<QuestionnaireBaseInteractor> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  private final Provider<EventBus> mRxBusProvider;

  public QuestionnaireBaseInteractor_Factory(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public QuestionnaireBaseInteractor get() {
    QuestionnaireBaseInteractor instance =
        newInstance(preferencesHelperProvider.get());
    // The event bus is not a constructor argument, so it is set here after construction, the same
    // step the members injector performs.
    InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
    return instance;
  }

  public static QuestionnaireBaseInteractor_Factory create(
      Provider<PreferenceStore> preferencesHelperProvider,
      Provider<EventBus> mRxBusProvider) {
    return new QuestionnaireBaseInteractor_Factory(preferencesHelperProvider, mRxBusProvider);
  }

  /**
   * Constructs the interactor without setting the event bus; only get adds that step.
   */
  public static QuestionnaireBaseInteractor newInstance(PreferenceStore preferencesHelper) {
    return new QuestionnaireBaseInteractor(preferencesHelper);
  }
}
