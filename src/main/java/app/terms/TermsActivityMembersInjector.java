/*
 * Static helper that sets TermsActivity's package-private presenter field directly, so it must
 * live in that package.
 */
package app.terms;

import dagger.MembersInjector;

public final class TermsActivityMembersInjector {
  public static void injectPresenter(TermsActivity instance,
      TermsPresenter<TermsView, TermsInteractor> presenter) {
    instance.presenter = presenter;
  }
}
