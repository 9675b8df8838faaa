/*
 * Stateless static helper that passes a VipTrialActivateBasePresenter through DialogModule and
 * returns it as IVipTrialActivateBasePresenter over the view and interactor interfaces.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialActivate.IVipTrialActivateBaseView;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBasePresenter;

import dagger.internal.Preconditions;

public final class VipTrialPresenterFactory {
  public static IVipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> provide(
      DialogModule instance,
      VipTrialActivateBasePresenter<IVipTrialActivateBaseView, IVipTrialActivateBaseInteractor> presenter) {
    // A null from provideVipTrialActivateBasePresenter throws a NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(instance.provideVipTrialActivateBasePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
