/*
 * Welcome-gift presenter that hands its interactor, scheduler provider and disposable container to
 * BasePresenter and adds only a guarded view-initialization callback.
 */
package com.talreNex.core.ui.dialog.welcomeGift;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class WelcomeGiftBasePresenter<V extends IWelcomeGiftBaseView, I extends IWelcomeGiftBaseInteractor> extends BasePresenter<V, I> implements IWelcomeGiftBasePresenter<V, I> {

    @Inject
    public WelcomeGiftBasePresenter(I baseInteractor, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(baseInteractor, schedulerProvider, mCompositeDisposable);
    }


    @Override
    public void onViewInitialized() {
        // Returns quietly when no view is attached, so a call made before onAttach or after
        // onDetach does nothing.
        if (!isViewAttached()) {
            return;
        }
        getView().onViewInitialized();
    }
}
