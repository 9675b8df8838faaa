package c.b.a.changepassword;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.a_2;

import javax.inject.Provider;

public final class ChangePasswordPresenterImplFactory<V extends ChangePasswordView, I extends ChangePasswordInteractor>
        implements Provider<ChangePasswordPresenterImpl<V, I>> {

  public static <V extends ChangePasswordView, I extends ChangePasswordInteractor> ChangePasswordPresenterImpl<V, I> create
          (I interactor, SchedulerProvider scheduler, a_2 compositeDisposable) {
    return new ChangePasswordPresenterImpl<>(interactor, scheduler, compositeDisposable);
  }
}
