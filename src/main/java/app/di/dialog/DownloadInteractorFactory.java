/*
 * Supplies a DownloadInteractorContract by requesting a DownloadInteractor from the held provider
 * and handing it to the module's provideNotifier method. The get path and the static provide path
 * end in the same null check.
 */
package app.di.dialog;

import app.ui.download.DownloadInteractor;
import app.ui.download.DownloadInteractorContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<DownloadInteractor> provider;

  public DownloadInteractorFactory(DialogModule module, Provider<DownloadInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DownloadInteractorFactory create(DialogModule module,
      Provider<DownloadInteractor> provider) {
    return new DownloadInteractorFactory(module, provider);
  }

  public static DownloadInteractorContract provide(DialogModule instance,
      DownloadInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideNotifier(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Requests a value from the provider on each call, so whether the interactor is new each time
   * depends on the provider's own scoping.
   */
  @Override
  public DownloadInteractorContract get() {
    return provide(module, provider.get());
  }
}
