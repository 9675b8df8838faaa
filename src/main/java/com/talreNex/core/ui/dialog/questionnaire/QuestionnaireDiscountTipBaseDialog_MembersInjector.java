/*
 * Members injector for QuestionnaireDiscountTipBaseDialog that draws a preference store from its
 * provider and assigns it to the dialog's field.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import app.preferences.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireDiscountTipBaseDialog_MembersInjector implements MembersInjector<QuestionnaireDiscountTipBaseDialog> {
  private final Provider<PreferenceStore> preferencesHelperProvider;

  public QuestionnaireDiscountTipBaseDialog_MembersInjector(
      Provider<PreferenceStore> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<QuestionnaireDiscountTipBaseDialog> create(
      Provider<PreferenceStore> preferencesHelperProvider) {
    return new QuestionnaireDiscountTipBaseDialog_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(QuestionnaireDiscountTipBaseDialog instance) {
    // Draws one preference store per injected dialog.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Static form that assigns the field directly; it needs same-package access to the non-private
   * field.
   */
  public static void injectPreferencesHelper(QuestionnaireDiscountTipBaseDialog instance,
      PreferenceStore preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
