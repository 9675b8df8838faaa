/*
 * Presenter for the genuine dialogs that adds nothing to BasePresenter. Its injectable constructor
 * lets the DI graph build one from an interactor, a scheduler provider and a disposable container,
 * all passed straight to the superclass.
 */
package com.talreNex.core.ui.dialog.genuine;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GenuineBaseDialogPresenter<V extends IGenuineBaseDialogView,
                I extends IGenuineBaseDialogInteractor>
        extends BasePresenter<V, I>
        implements IGenuineBaseDialogPresenter<V, I>
{

    @Inject
    public GenuineBaseDialogPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
