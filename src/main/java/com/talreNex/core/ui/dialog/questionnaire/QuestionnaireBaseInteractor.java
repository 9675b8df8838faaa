/*
 * Questionnaire interactor that adds nothing to the base interactor; its injectable constructor
 * passes the preference store up so Dagger can build it.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class QuestionnaireBaseInteractor extends BaseInteractor implements IQuestionnaireBaseInteractor {
    @Inject
    public QuestionnaireBaseInteractor(PreferenceStore preferencesHelper) {
        super(preferencesHelper);
    }
}
