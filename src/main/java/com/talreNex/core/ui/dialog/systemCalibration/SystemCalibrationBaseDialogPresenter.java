/*
 * Presenter for the calibration dialog that passes its dependencies to BasePresenter. It forwards
 * onViewInitialized to the view only while a view is attached. It cancels and clears its countdown
 * timer when the dialog asks.
 */
package com.talreNex.core.ui.dialog.systemCalibration;

import android.os.CountDownTimer;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SystemCalibrationBaseDialogPresenter<V extends ISystemCalibrationBaseDialogView, I extends ISystemCalibrationBaseDialogInteractor> extends BasePresenter<V, I> implements ISystemCalibrationBaseDialogPresenter<V, I> {

    private static final String TAG = "SystemCalibrationBaseDialogPresenter";
    private static final int INTERVAL = 1000; // one second
    private static final int COUNTDOWN_SECONDS = 15; // 15 seconds
    /**
     * Evaluates to 15 * 1000 = 15000, which is fifteen seconds in milliseconds.
     */
    private static final int COUNTDOWN_INTERVAL = COUNTDOWN_SECONDS * INTERVAL;
    /**
     * Countdown length in seconds, set once to COUNTDOWN_SECONDS (15) by the constructor.
     */
    private final int mCountdown;
    private CountDownTimer mCountDownTimer;


    @Inject
    public SystemCalibrationBaseDialogPresenter(I interactor,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
        mCountdown = COUNTDOWN_SECONDS;
    }

    private void startCountDownTimer() {
    }

    @Override
    public void onTimerCancel() {
        // The null check and reset mean that any call after the first does nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


    @Override
    public void onViewInitialized() {
        // Skips the callback when no view is attached, whether before attach or after detach.
        if (isViewAttached()) {
            getView().onViewInitialized();
        }
    }
}
