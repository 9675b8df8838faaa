/*
 * Binds the version screen presenter interface, typed with VersionView and VersionInteractor.
 * get() fetches a VersionPresenterImpl from impProvider and hands it to
 * DialogModule.provideFetcherPresenter.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueProvider implements Provider<app.ui.version.VersionPresenter<app.ui.version.VersionView, app.ui.version.VersionInteractor>> {
  private final DialogModule module;

  /**
   * Its interactor type argument is VersionInteractor, the binding that ControllerProvider
   * supplies in this package.
   */
  private final Provider<app.ui.version.VersionPresenterImpl<app.ui.version.VersionView, app.ui.version.VersionInteractor>> impProvider;

  public QueueProvider(DialogModule module,
                       Provider<app.ui.version.VersionPresenterImpl<app.ui.version.VersionView, app.ui.version.VersionInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public app.ui.version.VersionPresenter<app.ui.version.VersionView, app.ui.version.VersionInteractor> get() {
    return provideQueue(module, impProvider.get());
  }

  public static app.ui.version.VersionPresenter<app.ui.version.VersionView, app.ui.version.VersionInteractor> provideQueue(
      DialogModule instance,
      app.ui.version.VersionPresenterImpl<app.ui.version.VersionView, app.ui.version.VersionInteractor> imp) {
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideFetcherPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
