/*
 * Exposes the pro version upgrade dialog presenter under its interface, typed with the upgrade
 * view and interactor interfaces. On each get() the concrete UpgradeProVersionBaseDialogPresenter
 * comes from impProvider and goes through
 * DialogModule.provideUpgradeProVersionBaseDialogPresenter. The static method lets a caller that
 * already holds an implementation get the same result without this wrapper.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogInteractor;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogPresenter;
import com.talreNex.core.ui.dialog.upgradeProVersion.IUpgradeProVersionBaseDialogView;
import com.talreNex.core.ui.dialog.upgradeProVersion.UpgradeProVersionBaseDialogPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeProVersionPresenterProvider implements Provider<IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor>> {
  private final DialogModule module;

  /**
   * Asked anew on every get(). Nothing is cached here, so whether the presenter is shared depends
   * on the upstream provider's scope.
   */
  private final Provider<UpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor>> impProvider;

  public UpgradeProVersionPresenterProvider(DialogModule module,
                                            Provider<UpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> get(
      ) {
    return provideUpgradeProVersionPresenter(module, impProvider.get());
  }

  public static IUpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> provideUpgradeProVersionPresenter(
      DialogModule instance,
      UpgradeProVersionBaseDialogPresenter<IUpgradeProVersionBaseDialogView, IUpgradeProVersionBaseDialogInteractor> imp
  ) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpgradeProVersionBaseDialogPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
