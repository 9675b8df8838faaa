/*
 * Static helper that turns a TermsPresenterImpl into the TermsPresenter interface via
 * DialogModule, keeping TermsView and TermsInteractor as type arguments; a null result throws.
 */
package app.di.dialog;

import app.terms.TermsPresenter;
import app.terms.TermsPresenterImpl;
import app.terms.TermsInteractor;
import app.terms.TermsView;

import dagger.internal.Preconditions;

public final class TermsPresenterFactory {
  public static TermsPresenter<TermsView, TermsInteractor> provide(DialogModule instance,
      TermsPresenterImpl<TermsView, TermsInteractor> presenter) {
    return Preconditions.checkNotNull(instance.provideTermsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
