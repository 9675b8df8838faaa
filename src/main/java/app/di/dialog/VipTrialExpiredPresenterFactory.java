/*
 * Static helper that turns a concrete VipTrialExpiredBasePresenter into the VIP-trial-expired
 * presenter interface via the dialog module's provideVipTrialExpiredBasePresenter.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBasePresenter;
import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseView;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBasePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipTrialExpiredPresenterFactory {
    /**
     * The module's result is returned as is; if it is null, checkNotNull throws
     * NullPointerException with this message.
     */
    public static IVipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> provideVipTrialExpiredPresenter(DialogModule dialogModule, VipTrialExpiredBasePresenter<IVipTrialExpiredBaseView, IVipTrialExpiredBaseInteractor> vipTrialExpiredBasePresenter) {
        return Preconditions.checkNotNull(dialogModule.provideVipTrialExpiredBasePresenter(vipTrialExpiredBasePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
