/*
 * Binds the upgrade download interactor interface. get() fetches a concrete
 * UpgradeDownloadBaseInteractor from beanProvider, passes it to
 * DialogModule.provideUpgradeDownloadBaseInteractor and returns the result after a null check.
 * create() is a constructor shortcut.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseInteractor;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeDownloadInteractorProvider implements Provider<IUpgradeDownloadBaseInteractor> {
  private final DialogModule module;

  /**
   * Its interface output is the interactor type argument of the presenter bound by
   * UpgradeDownloadPresenterProvider.
   */
  private final Provider<UpgradeDownloadBaseInteractor> beanProvider;

  public UpgradeDownloadInteractorProvider(DialogModule module,
                                           Provider<UpgradeDownloadBaseInteractor> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public IUpgradeDownloadBaseInteractor get() {
    return provideUpgradeDownloadInteractor(module, beanProvider.get());
  }

  public static UpgradeDownloadInteractorProvider create(DialogModule module,
                                                         Provider<UpgradeDownloadBaseInteractor> beanProvider) {
    return new UpgradeDownloadInteractorProvider(module, beanProvider);
  }

  public static IUpgradeDownloadBaseInteractor provideUpgradeDownloadInteractor(DialogModule instance,
                                                                                UpgradeDownloadBaseInteractor interactor) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the dialog.
    return Preconditions.checkNotNull(instance.provideUpgradeDownloadBaseInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
