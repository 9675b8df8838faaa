/*
 * Concrete presenter for the loading dialog that adds nothing to BasePresenter. Its injectable
 * constructor forwards the interactor, scheduler provider and disposable container to the base
 * class.
 */
package com.talreNex.core.ui.dialog.loading;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoadingBaseDialogPresenter<V extends ILoadingBaseDialogView, I extends ILoadingBaseDialogInteractor> extends BasePresenter<V, I> implements ILoadingBaseDialogPresenter<V, I> {

    @Inject
    public LoadingBaseDialogPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
