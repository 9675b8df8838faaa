/*
 * Static helper that turns a concrete WelcomeGiftBasePresenter into the welcome-gift presenter
 * interface via the dialog module's provideWelcomeGiftBasePresenter.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseInteractor;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBasePresenter;
import com.talreNex.core.ui.dialog.welcomeGift.IWelcomeGiftBaseView;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBasePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeGiftPresenterFactory {
    /**
     * The module's result is returned as is; if it is null, checkNotNull throws
     * NullPointerException with this message.
     */
    public static IWelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> provideWelcomeGiftPresenter(DialogModule dialogModule, WelcomeGiftBasePresenter<IWelcomeGiftBaseView, IWelcomeGiftBaseInteractor> welcomeGiftBasePresenter) {
        return Preconditions.checkNotNull(dialogModule.provideWelcomeGiftBasePresenter(welcomeGiftBasePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
