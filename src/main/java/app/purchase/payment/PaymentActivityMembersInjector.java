/*
 * Sets the presenter field of a PaymentActivity from a Provider. injectMembers takes a value from
 * the provider on each call and hands it to the static injectPresenter, which can also be called
 * on its own.
 */
package app.purchase.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentPresenter<PaymentView, PaymentInteractor>> presenterProvider;

  public PaymentActivityMembersInjector(
      Provider<PaymentPresenter<PaymentView, PaymentInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentActivity instance,
      PaymentPresenter<PaymentView, PaymentInteractor> presenter) {
    // Assigns the package-private field directly, which works because both classes share a
    // package.
    instance.presenter = presenter;
  }
}
