/*
 * Presenter for the activate-trial dialog that passes its interactor, scheduler provider and
 * disposable container to BasePresenter and otherwise adds no behaviour.
 */
package com.talreNex.core.ui.dialog.vipTrialActivate;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VipTrialActivateBasePresenter<V extends IVipTrialActivateBaseView,
        I extends IVipTrialActivateBaseInteractor> extends BasePresenter<V, I> implements
        IVipTrialActivateBasePresenter<V, I> {

    @Inject
    public VipTrialActivateBasePresenter(I mvpInteractor, SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewInitialized() {

    }

}
