/*
 * Exposes the bulletin dialog presenter under its interface type, parameterised with the bulletin
 * view and interactor interfaces. On each get() the concrete BulletinBaseDialogPresenter comes
 * from impProvider and is handed to DialogModule.provideBulletinBaseDialogPresenter.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogPresenter;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogInteractor;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogPresenter;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BulletinPresenterProvider implements Provider<IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor>> {
  private final DialogModule module;

  /**
   * The type arguments must match the interface exactly, because the module method receives this
   * presenter and returns it as IBulletinBaseDialogPresenter of the same view and interactor pair.
   */
  private final Provider<BulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor>> impProvider;

  public BulletinPresenterProvider(DialogModule module,
                                   Provider<BulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> get() {
    return provideBulletinPresenter(module, impProvider.get());
  }

  public static IBulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> provideBulletinPresenter(
      DialogModule instance,
      BulletinBaseDialogPresenter<IBulletinBaseDialogView, IBulletinBaseDialogInteractor> imp) {
    // A null from the module is rejected here, so consumers of the binding never receive null.
    return Preconditions.checkNotNull(instance.provideBulletinBaseDialogPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
