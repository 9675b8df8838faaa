/*
 * Supplies an IServiceAgreementBaseDialogInteractor from DialogModule. The factory stores the
 * module and a provider of ServiceAgreementBaseDialogInteractor, and each get draws one interactor
 * from the provider and passes it to the static provide, which calls the module and null-checks
 * its result.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.serviceAgreement.IServiceAgreementBaseDialogInteractor;
import com.talreNex.core.ui.dialog.serviceAgreement.ServiceAgreementBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAgreementInteractorFactory implements Provider {
  private final DialogModule module;

  /**
   * Asked for a value on every get rather than once at construction, so this provider decides how
   * many interactors exist.
   */
  private final Provider<ServiceAgreementBaseDialogInteractor> provider;

  public ServiceAgreementInteractorFactory(DialogModule module,
      Provider<ServiceAgreementBaseDialogInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceAgreementInteractorFactory create(DialogModule module,
      Provider<ServiceAgreementBaseDialogInteractor> provider) {
    return new ServiceAgreementInteractorFactory(module, provider);
  }

  public static IServiceAgreementBaseDialogInteractor provide(DialogModule instance,
      ServiceAgreementBaseDialogInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideServiceAgreementBaseDialogInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IServiceAgreementBaseDialogInteractor get() {
    return provide(module, provider.get());
  }
}
