/*
 * Exposes the upgrade download presenter under IUpgradeDownloadBasePresenter, typed with the
 * download view and interactor interfaces. Each get() pulls an UpgradeDownloadBasePresenter from
 * impProvider and routes it through DialogModule.provideUpgradeDownloadBasePresenter.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseInteractor;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBasePresenter;
import com.talreNex.core.ui.dialog.versionUpgrade.IUpgradeDownloadBaseView;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBasePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeDownloadPresenterProvider implements Provider<IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>> {
  private final DialogModule module;

  /**
   * The presenter's interactor type is IUpgradeDownloadBaseInteractor, the binding that
   * UpgradeDownloadInteractorProvider supplies. The type arguments must match the interface
   * exactly.
   */
  private final Provider<UpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>> impProvider;

  public UpgradeDownloadPresenterProvider(DialogModule module,
                                          Provider<UpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> get() {
    return provideUpgradeDownloadPresenter(module, impProvider.get());
  }

  public static IUpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> provideUpgradeDownloadPresenter(
      DialogModule instance, UpgradeDownloadBasePresenter<IUpgradeDownloadBaseView, IUpgradeDownloadBaseInteractor> imp
  ) {
    // Static, so an already built implementation can be passed in directly. A null module result
    // throws with this message.
    return Preconditions.checkNotNull(instance.provideUpgradeDownloadBasePresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
