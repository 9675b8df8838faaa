/*
 * Static factory that builds an EmailVerificationPresenterImpl from an interactor, a scheduler
 * provider and a disposable container. The view and interactor types are inferred at the call
 * site.
 */
package app.email.verification;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EmailVerificationPresenterFactory<V extends EmailVerificationView, I extends EmailVerificationInteractor> {

  public static <V extends EmailVerificationView, I extends EmailVerificationInteractor> EmailVerificationPresenterImpl<V, I> create( I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new EmailVerificationPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
  }
}
