/*
 * Questionnaire presenter that adds no behavior; its injectable constructor passes the interactor,
 * scheduler provider and disposable container to BasePresenter.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class QuestionnaireBasePresenter<V extends IQuestionnaireBaseView, I extends IQuestionnaireBaseInteractor>
        extends BasePresenter<V, I>
        implements IQuestionnaireBasePresenter<V, I> {
    @Inject
    public QuestionnaireBasePresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }
}
