/*
 * Static helper that builds a ForgotPasswordPresenter from an interactor, a scheduler provider and
 * a disposable container, with the view and interactor types inferred at the call site.
 */
package app.forgotpassword;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory<V extends ForgotPasswordView, I extends ForgotPasswordInteractor> {


    public static <V extends ForgotPasswordView, I extends ForgotPasswordInteractor> ForgotPasswordPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulers, CompositeDisposable compositeDisposable) {
        return new ForgotPasswordPresenter<>(interactor, schedulers, compositeDisposable);
    }
}
