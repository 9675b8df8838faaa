package app.login;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.a_2;

import javax.inject.Provider;

public final class LoginPresenterFactory<V extends LoginView, I extends LoginInteractor> implements Provider<LoginPresenter<V, I>> {


    public static <V extends LoginView, I extends LoginInteractor> LoginPresenter<V, I> newInstance(I interactor,
                                                                                                    SchedulerProvider schedulerProvider, a_2 compositeDisposable, AppDataStore appDataStore) {
        return new LoginPresenter<>(interactor, schedulerProvider, compositeDisposable, appDataStore);
    }
}
