/*
 * Stateless static helper that passes a ServiceAgreementBaseDialogPresenter to the module's
 * provideServiceAgreementBaseDialogPresenter and returns it as
 * IServiceAgreementBaseDialogPresenter, keeping the view and interactor interface types as
 * arguments.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogInteractor;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogPresenter;
import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogView;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogPresenter;

import dagger.internal.Preconditions;

public final class ServiceAgreementPresenterFactory {
  public static IServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> provide(
      DialogModule instance,
      ServiceAgreementBaseDialogPresenter<IServiceAgreementBaseDialogView, IServiceAgreementBaseDialogInteractor> presenter) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideServiceAgreementBaseDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
