/*
 * Binds BulletinPresenterContract, typed with BulletinView and BulletinInteractorContract from
 * c.b.a.i.b.bulletins. get() obtains a BulletinPresenter of the same type pair from impProvider
 * and routes it through DialogModule.provideWorkerPresenter.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipelineProvider implements Provider<c.b.a.i.b.bulletins.BulletinPresenterContract<c.b.a.i.b.bulletins.BulletinView, c.b.a.i.b.bulletins.BulletinInteractorContract>> {
  private final DialogModule module;

  /**
   * The presenter here takes BulletinInteractorContract as its interactor type, which is the
   * contract bound by ProcessorProvider in this package.
   */
  private final Provider<c.b.a.i.b.bulletins.BulletinPresenter<c.b.a.i.b.bulletins.BulletinView, c.b.a.i.b.bulletins.BulletinInteractorContract>> impProvider;

  public PipelineProvider(DialogModule module,
                          Provider<c.b.a.i.b.bulletins.BulletinPresenter<c.b.a.i.b.bulletins.BulletinView, c.b.a.i.b.bulletins.BulletinInteractorContract>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public c.b.a.i.b.bulletins.BulletinPresenterContract<c.b.a.i.b.bulletins.BulletinView, c.b.a.i.b.bulletins.BulletinInteractorContract> get() {
    return providePipeline(module, impProvider.get());
  }

  public static c.b.a.i.b.bulletins.BulletinPresenterContract<c.b.a.i.b.bulletins.BulletinView, c.b.a.i.b.bulletins.BulletinInteractorContract> providePipeline(
      DialogModule instance,
      c.b.a.i.b.bulletins.BulletinPresenter<c.b.a.i.b.bulletins.BulletinView, c.b.a.i.b.bulletins.BulletinInteractorContract> imp) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWorkerPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
