/*
 * Returns a SettingsPresenter: the concrete SettingsPresenterImpl goes through the dialog module's
 * provideStorePresenter, and a null result throws NullPointerException with the given message.
 */
package app.di.dialog;

import app.settings.SettingsInteractor;
import app.settings.SettingsPresenter;
import app.settings.SettingsPresenterImpl;
import app.settings.SettingsView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider {
    public static SettingsPresenter<SettingsView, SettingsInteractor> provideInteractor(DialogModule dialogModule, SettingsPresenterImpl<SettingsView, SettingsInteractor> storePresenterImpl) {
        return Preconditions.checkNotNull(dialogModule.provideStorePresenter(storePresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
