/*
 * Static helper that passes a PaymentPresenterImpl to DialogModule and returns it as the
 * PaymentPresenter interface over PaymentView and PaymentInteractor. It has no instance form, and
 * a null result throws.
 */
package app.di.dialog;

import app.purchase.payment.PaymentInteractor;
import app.purchase.payment.PaymentPresenter;
import app.purchase.payment.PaymentPresenterImpl;
import app.purchase.payment.PaymentView;

import dagger.internal.Preconditions;

public final class PaymentPresenterFactory {
  public static PaymentPresenter<PaymentView, PaymentInteractor> provide(DialogModule instance,
      PaymentPresenterImpl<PaymentView, PaymentInteractor> presenter) {
    return Preconditions.checkNotNull(instance.providePaymentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
