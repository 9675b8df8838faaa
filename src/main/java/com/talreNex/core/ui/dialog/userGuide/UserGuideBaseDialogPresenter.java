/*
 * Presenter for the user guide dialog that leaves view and interactor handling to BasePresenter
 * and adds one action. onStartClick writes true to the VIP speed test flag in AppDataStore. The
 * store is kept in its own field because BasePresenter receives only the interactor, scheduler
 * provider and CompositeDisposable.
 */
package com.talreNex.core.ui.dialog.userGuide;

import app.state.AppDataStore;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UserGuideBaseDialogPresenter<V extends IUserGuideBaseDialogView, I extends IUserGuideBaseDialogInteractor> extends BasePresenter<V, I>
        implements IUserGuideBaseDialogPresenter<V, I> {

    private final AppDataStore mDataManager;

    @Inject
    public UserGuideBaseDialogPresenter(I interactor, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable, AppDataStore dataManager) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.mDataManager = dataManager;
    }

    @Override
    public void onStartClick() {
        // Writes the same value on every click, so repeated clicks leave the flag at true.
        mDataManager.setVipSpeedTest(true);
    }
}
