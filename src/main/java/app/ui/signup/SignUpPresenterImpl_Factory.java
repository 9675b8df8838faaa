/*
 * Static helper that builds a SignUpPresenterImpl from an interactor, scheduler provider, app data
 * store and disposable container that are already built; it holds no state, so each call returns a
 * new presenter.
 */
package app.ui.signup;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SignUpPresenterImpl_Factory<V extends SignUpView, I extends SignUpInteractor> {

    public static <V extends SignUpView, I extends SignUpInteractor> SignUpPresenterImpl<V, I>
            newInstance(
                    I signUpInteractor,
                    SchedulerProvider schedulerProvider,
                    AppDataStore sessionManager,
                    CompositeDisposable compositeDisposable) {
        return new SignUpPresenterImpl<>(
                signUpInteractor, schedulerProvider, sessionManager, compositeDisposable);
    }
}
