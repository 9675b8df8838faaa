/*
 * Presenter for the disable dialog that adds no behaviour of its own. The interactor, scheduler
 * provider and CompositeDisposable all go to BasePresenter, so attach, detach, view access and
 * interactor access declared in IUserDisableBaseDialogPresenter all come from BasePresenter.
 */
package com.talreNex.core.ui.dialog.userDisable;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Implementation of presenter for UserDisableBaseDialog.
 *
 */

public class UserDisableBaseDialogPresenter<V extends IUserDisableBaseDialogView,
        I extends IUserDisableBaseDialogInteractor> extends BasePresenter<V, I>
        implements IUserDisableBaseDialogPresenter<V, I> {

    @Inject
    public UserDisableBaseDialogPresenter(I interactor,
                                          SchedulerProvider schedulerProvider,
                                          CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }
}
