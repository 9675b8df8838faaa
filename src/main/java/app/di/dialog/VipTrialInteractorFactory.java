/*
 * Supplies an IVipTrialActivateBaseInteractor by pulling a VipTrialActivateBaseInteractor from the
 * stored provider and handing it to the module's provideVipTrialActivateBaseInteractor. Callers
 * can go through create and get, or call the static provide with an interactor already in hand.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipTrialInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<VipTrialActivateBaseInteractor> provider;

  public VipTrialInteractorFactory(DialogModule module,
      Provider<VipTrialActivateBaseInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VipTrialInteractorFactory create(DialogModule module,
      Provider<VipTrialActivateBaseInteractor> provider) {
    return new VipTrialInteractorFactory(module, provider);
  }

  /**
   * Both paths end here, so a null from the module always throws with the message below instead of
   * being returned.
   */
  public static IVipTrialActivateBaseInteractor provide(DialogModule instance,
      VipTrialActivateBaseInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideVipTrialActivateBaseInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IVipTrialActivateBaseInteractor get() {
    return provide(module, provider.get());
  }
}
