/*
 * Provider for the welcome-gift dialog's interactor interface: get() pulls a
 * WelcomeGiftBaseInteractor from the wrapped provider and returns the dialog module's
 * provideWelcomeGiftBaseInteractor result for it, never null.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseInteractor;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeGiftInteractorFactory implements Provider {
    private final DialogModule module;
    /**
     * Queried on each get(); this factory adds no caching, so instance sharing comes only from
     * this provider's scope.
     */
    private final Provider<WelcomeGiftBaseInteractor> provider;

    /**
     * Only stores both references; a null module fails on the first get() instead.
     */
    public WelcomeGiftInteractorFactory(DialogModule module, Provider<WelcomeGiftBaseInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static WelcomeGiftInteractorFactory create(DialogModule module, Provider<WelcomeGiftBaseInteractor> provider) {
        return new WelcomeGiftInteractorFactory(module, provider);
    }

    /**
     * Static path shared with get(); a null module result throws NullPointerException with the
     * message.
     */
    public static IWelcomeGiftBaseInteractor provideWelcomeGiftInteractor(DialogModule dialogModule, WelcomeGiftBaseInteractor welcomeGiftBaseInteractor) {
        return Preconditions.checkNotNull(dialogModule.provideWelcomeGiftBaseInteractor(welcomeGiftBaseInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IWelcomeGiftBaseInteractor get() {
        return provideWelcomeGiftInteractor(this.module, this.provider.get());
    }
}
