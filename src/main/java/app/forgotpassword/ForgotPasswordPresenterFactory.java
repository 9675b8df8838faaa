package app.forgotpassword;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.a_2;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory<V extends ForgotPasswordView, I extends ForgotPasswordInteractor> implements Provider<ForgotPasswordPresenter<V, I>> {


    public static <V extends ForgotPasswordView, I extends ForgotPasswordInteractor> ForgotPasswordPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulers, a_2 compositeDisposable) {
        return new ForgotPasswordPresenter<>(interactor, schedulers, compositeDisposable);
    }
}
