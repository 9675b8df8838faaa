/*
 * Binds the bulletin dialog interactor interface. get() first obtains a concrete
 * BulletinBaseDialogInteractor from the upstream provider, then passes it to
 * DialogModule.provideBulletinBaseDialogInteractor, whose result is null-checked before being
 * returned.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialogInteractor;
import com.talreNex.core.ui.dialog.bulletin.IBulletinBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BulletinInteractorProvider implements Provider<IBulletinBaseDialogInteractor> {
  private final DialogModule module;

  /**
   * Upstream source of the concrete interactor. It is asked once per get(), since this class
   * caches nothing.
   */
  private final Provider<BulletinBaseDialogInteractor> beanProvider;

  public BulletinInteractorProvider(DialogModule module,
                                    Provider<BulletinBaseDialogInteractor> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public IBulletinBaseDialogInteractor get() {
    return provideBulletinInteractor(module, beanProvider.get());
  }

  public static BulletinInteractorProvider create(DialogModule module,
                                                  Provider<BulletinBaseDialogInteractor> beanProvider) {
    return new BulletinInteractorProvider(module, beanProvider);
  }

  public static IBulletinBaseDialogInteractor provideBulletinInteractor(DialogModule instance,
                                                                        BulletinBaseDialogInteractor interactor) {
    // Static, so callers holding a ready instance can skip the Provider wrapper. A null module
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBulletinBaseDialogInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
