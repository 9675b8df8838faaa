/*
 * Sets the presenter field of a TrialPromoActivity from a Provider. injectMembers takes a value
 * from the provider on every call and hands it to the static injectPresenter.
 */
package app.purchase.trial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialPromoActivityMembersInjector implements MembersInjector<TrialPromoActivity> {
  private final Provider<TrialPromoPresenter<TrialPromoView, TrialPromoInteractor>> presenterProvider;

  public TrialPromoActivityMembersInjector(
      Provider<TrialPromoPresenter<TrialPromoView, TrialPromoInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrialPromoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrialPromoActivity instance,
      TrialPromoPresenter<TrialPromoView, TrialPromoInteractor> presenter) {
    // Assigns the package-private field directly, which works because both classes share a
    // package.
    instance.presenter = presenter;
  }
}
