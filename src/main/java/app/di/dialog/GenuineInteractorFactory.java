/*
 * Supplies an IGenuineBaseDialogInteractor by pulling a GenuineDialogInteractor from the held
 * provider and passing it through the module's provideGenuineBaseDialogInteractor. The static
 * provide method carries the conversion and the null check, while get only wires in the stored
 * module and provider.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.genuine.GenuineDialogInteractor;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenuineInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<GenuineDialogInteractor> provider;

  public GenuineInteractorFactory(DialogModule module,
      Provider<GenuineDialogInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static GenuineInteractorFactory create(DialogModule module,
      Provider<GenuineDialogInteractor> provider) {
    return new GenuineInteractorFactory(module, provider);
  }

  public static IGenuineBaseDialogInteractor provide(DialogModule instance,
      GenuineDialogInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGenuineBaseDialogInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the provider each time, so that provider decides whether the interactor is shared across
   * calls.
   */
  @Override
  public IGenuineBaseDialogInteractor get() {
    return provide(module, provider.get());
  }
}
