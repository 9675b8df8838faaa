/*
 * Provider for ShortcutInteractor: get() obtains a ShortcutInteractorImpl from the wrapped
 * provider and returns the dialog module's provideDialogState result for it, refusing null.
 */
package app.di.dialog;

import app.feature.appshortcut.ShortcutInteractor;
import app.feature.appshortcut.ShortcutInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusFactory implements Provider {
    private final DialogModule module;
    /**
     * Consulted on every get(); whether the same interactor comes back depends on this provider's
     * scope.
     */
    private final Provider<ShortcutInteractorImpl> provider;

    public StatusFactory(DialogModule module, Provider<ShortcutInteractorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StatusFactory create(DialogModule module, Provider<ShortcutInteractorImpl> provider) {
        return new StatusFactory(module, provider);
    }

    /**
     * Static path shared with get(); a null module result throws NullPointerException with the
     * message.
     */
    public static ShortcutInteractor provideStatus(DialogModule dialogModule, ShortcutInteractorImpl shortcutInteractorImpl) {
        return Preconditions.checkNotNull(dialogModule.provideDialogState(shortcutInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShortcutInteractor get() {
        return provideStatus(this.module, this.provider.get());
    }
}
