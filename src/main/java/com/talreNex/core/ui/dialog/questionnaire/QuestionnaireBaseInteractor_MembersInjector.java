/*
 * Members injector that sets the event bus on an already constructed QuestionnaireBaseInteractor,
 * handing the assignment to InteractorInjector.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireBaseInteractor_MembersInjector implements MembersInjector<QuestionnaireBaseInteractor> {
  private final Provider<EventBus> mRxBusProvider;

  public QuestionnaireBaseInteractor_MembersInjector(
      Provider<EventBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<QuestionnaireBaseInteractor> create(
      Provider<EventBus> mRxBusProvider) {
    return new QuestionnaireBaseInteractor_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(QuestionnaireBaseInteractor instance) {
    // Draws one bus from the provider for each injected instance.
    InteractorInjector.injectRxBus(instance, mRxBusProvider.get());
  }
}
