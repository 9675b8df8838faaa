/*
 * Assigns the app data store into an answer dialog. Each injectMembers call takes a value from the
 * provider and writes it through the static injectDataManager.
 */
package com.talreNex.core.ui.dialog.answer;

import app.state.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerBaseDialog_MembersInjector implements MembersInjector<AnswerBaseDialog> {
  private final Provider<AppDataStore> dataManagerProvider;

  public AnswerBaseDialog_MembersInjector(Provider<AppDataStore> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AnswerBaseDialog> create(Provider<AppDataStore> dataManagerProvider) {
    return new AnswerBaseDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AnswerBaseDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(AnswerBaseDialog instance, AppDataStore dataManager) {
    // A direct field write, possible because dataManager is package-private in the same package.
    instance.dataManager = dataManager;
  }
}
