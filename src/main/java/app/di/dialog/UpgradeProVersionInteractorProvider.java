/*
 * Binds the pro version upgrade dialog interactor interface. Each get() takes an
 * UpgradeProVersionBaseDialogInteractor from beanProvider, passes it through
 * DialogModule.provideUpgradeProVersionBaseDialogInteractor and returns the module's result.
 * create() only wraps the constructor.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogInteractor;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeProVersionInteractorProvider implements Provider<IUpgradeProVersionBaseDialogInteractor> {
  private final DialogModule module;

  /**
   * Its interface output is the interactor type argument of the presenter bound by
   * UpgradeProVersionPresenterProvider.
   */
  private final Provider<UpgradeProVersionBaseDialogInteractor> beanProvider;

  public UpgradeProVersionInteractorProvider(DialogModule module,
                                             Provider<UpgradeProVersionBaseDialogInteractor> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public IUpgradeProVersionBaseDialogInteractor get() {
    return provideUpgradeProVersionInteractor(module, beanProvider.get());
  }

  public static UpgradeProVersionInteractorProvider create(DialogModule module,
                                                           Provider<UpgradeProVersionBaseDialogInteractor> beanProvider) {
    return new UpgradeProVersionInteractorProvider(module, beanProvider);
  }

  public static IUpgradeProVersionBaseDialogInteractor provideUpgradeProVersionInteractor(
      DialogModule instance, UpgradeProVersionBaseDialogInteractor interactor) {
    // A null result throws NullPointerException with this message, so injection stops at this
    // binding.
    return Preconditions.checkNotNull(instance.provideUpgradeProVersionBaseDialogInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
