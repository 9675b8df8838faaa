/*
 * Supplies BulletinInteractorContract. Each get() takes a BulletinInteractor from beanProvider and
 * passes it through DialogModule.provideWorker, returning the module's result after a null check.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessorProvider implements Provider<c.b.a.i.b.bulletins.BulletinInteractorContract> {
  private final DialogModule module;

  /**
   * Concrete interactor source. The contract it becomes is the interactor type argument used by
   * the presenter that PipelineProvider binds.
   */
  private final Provider<c.b.a.i.b.bulletins.BulletinInteractor> beanProvider;

  public ProcessorProvider(DialogModule module,
                           Provider<c.b.a.i.b.bulletins.BulletinInteractor> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public c.b.a.i.b.bulletins.BulletinInteractorContract get() {
    return provideProcessor(module, beanProvider.get());
  }

  public static ProcessorProvider create(DialogModule module,
                                         Provider<c.b.a.i.b.bulletins.BulletinInteractor> beanProvider) {
    return new ProcessorProvider(module, beanProvider);
  }

  public static c.b.a.i.b.bulletins.BulletinInteractorContract provideProcessor(DialogModule instance,
                                                                             c.b.a.i.b.bulletins.BulletinInteractor interactor) {
    // Throws NullPointerException with this message when provideWorker returns null.
    return Preconditions.checkNotNull(instance.provideWorker(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
