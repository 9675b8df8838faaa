/*
 * Presenter for the service agreement dialog, generic over its view and interactor types; it
 * forwards its interactor, scheduler provider and disposable container to BasePresenter and adds
 * no state of its own.
 */
package com.talreNex.core.ui.dialog.serviceAgreement;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ServiceAgreementBaseDialogPresenter<V extends IServiceAgreementBaseDialogView, I extends IServiceAgreementBaseDialogInteractor>
        extends BasePresenter<V, I> implements IServiceAgreementBaseDialogPresenter<V, I> {
    /**
     * Initialize ServiceAgreementBaseDialogPresenter with params
     *
     * @param interactor          Interactor object
     * @param schedulerProvider   Scheduler provider
     * @param compositeDisposable Composite disposable
     */
    @Inject
    public ServiceAgreementBaseDialogPresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    /**
     * Empty, so agreeing does nothing unless a subclass overrides it.
     */
    @Override
    public void onAgreeClicked() {
    }

}
