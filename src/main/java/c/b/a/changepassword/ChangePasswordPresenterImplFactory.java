/*
 * Creates password-change presenters by calling the constructor directly with the given
 * interactor, schedulers and disposable container.
 */
package c.b.a.changepassword;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenterImplFactory<V extends ChangePasswordView, I extends ChangePasswordInteractor>
{
  public static <V extends ChangePasswordView, I extends ChangePasswordInteractor> ChangePasswordPresenterImpl<V, I> create
          (I interactor, SchedulerProvider scheduler, CompositeDisposable compositeDisposable) {
    // Each call returns a new presenter; type arguments come from the call site.
    return new ChangePasswordPresenterImpl<>(interactor, scheduler, compositeDisposable);
  }
}
