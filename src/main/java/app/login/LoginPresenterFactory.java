/*
 * Static helper that constructs a LoginPresenter from an interactor, a scheduler provider, a
 * disposable container and the app data store, with the generic view and interactor types taken
 * from the call site.
 */
package app.login;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenterFactory<V extends LoginView, I extends LoginInteractor> {


    public static <V extends LoginView, I extends LoginInteractor> LoginPresenter<V, I> newInstance(I interactor,
                                                                                                    SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, AppDataStore appDataStore) {
        return new LoginPresenter<>(interactor, schedulerProvider, compositeDisposable, appDataStore);
    }
}
