/*
 * Static factory that builds a TermsPresenterImpl from a Context, an interactor, a scheduler
 * provider and a disposable container; the presenter reads the current locale through that
 * Context.
 */
package app.terms;

import android.content.Context;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TermsPresenterFactory<V extends TermsView, I extends TermsInteractor> {

  public static <V extends TermsView, I extends TermsInteractor> TermsPresenterImpl<V, I> create( Context context, I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TermsPresenterImpl<>(context, interactor, schedulerProvider, compositeDisposable);
  }
}
