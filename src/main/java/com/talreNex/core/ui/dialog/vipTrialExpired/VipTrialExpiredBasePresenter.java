/*
 * Presenter for the trial-expired dialog that keeps an injected apk type and uses it to decide
 * what a close click does.
 */
package com.talreNex.core.ui.dialog.vipTrialExpired;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VipTrialExpiredBasePresenter<V extends IVipTrialExpiredBaseView, I extends IVipTrialExpiredBaseInteractor> extends BasePresenter<V, I> implements IVipTrialExpiredBasePresenter<V, I> {


    /**
     * Fixed at construction and read only in onCloseClick.
     */
    private final int mApkType;

    @Inject
    public VipTrialExpiredBasePresenter(int mApkType, I mvpInteractor, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
        this.mApkType = mApkType;
    }


    @Override
    public void onCloseClick() {
        // Guards getView once the dialog has detached; for example, a click arriving after
        // onDetach does nothing.
        if (!isViewAttached()) {
            return;
        }
        // only apk type 2 offers the questionnaire on close
        if (mApkType == 2) {
            // With any other apk type, say 1, nothing happens here, and this method never
            // dismisses the dialog either.
            getView().showQuestionnaireDialog();
        }
    }

}
