/*
 * Provider for the VIP-trial-expired dialog's interactor interface: get() pulls a
 * VipTrialExpiredBaseInteractor from the wrapped provider and returns the dialog module's
 * provideVipTrialExpiredBaseInteractor result for it, never null.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.vipTrialExpired.IVipTrialExpiredBaseInteractor;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipTrialExpiredInteractorFactory implements Provider {
    private final DialogModule module;
    /**
     * Queried on each get(); this factory adds no caching, so instance sharing comes only from
     * this provider's scope.
     */
    private final Provider<VipTrialExpiredBaseInteractor> provider;

    /**
     * Only stores both references; a null module is not caught here but fails on the first get().
     */
    public VipTrialExpiredInteractorFactory(DialogModule module, Provider<VipTrialExpiredBaseInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VipTrialExpiredInteractorFactory create(DialogModule module, Provider<VipTrialExpiredBaseInteractor> provider) {
        return new VipTrialExpiredInteractorFactory(module, provider);
    }

    /**
     * Static path shared with get(); a null module result throws NullPointerException with the
     * message.
     */
    public static IVipTrialExpiredBaseInteractor provideVipTrialExpiredInteractor(DialogModule dialogModule, VipTrialExpiredBaseInteractor vipTrialExpiredBaseInteractor) {
        return Preconditions.checkNotNull(dialogModule.provideVipTrialExpiredBaseInteractor(vipTrialExpiredBaseInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IVipTrialExpiredBaseInteractor get() {
        return provideVipTrialExpiredInteractor(this.module, this.provider.get());
    }
}
