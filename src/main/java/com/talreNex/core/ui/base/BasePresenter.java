package com.talreNex.core.ui.base;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holds the attached view, the interactor, the schedulers and the subscriptions of one screen.
 * It does not declare MvpPresenter: the presenter interfaces extend it, some raw and some with
 * type arguments, and each implementation names its own.
 */
public class BasePresenter<V extends MvpView, I extends Interactor> {

    private final I interactor;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    private V view;

    public BasePresenter(I interactor, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.interactor = interactor;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @SuppressWarnings("unchecked")
    public void onAttach(MvpView mvpView) {
        view = (V) mvpView;
    }

    /** drops the view and disposes every subscription the presenter added */
    public void onDetach() {
        compositeDisposable.dispose();
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new IllegalStateException("Call onAttach(MvpView) before asking the presenter for its view");
        }
    }

    public I getInteractor() {
        return interactor;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
