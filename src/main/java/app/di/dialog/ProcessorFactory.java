/*
 * Provider for SettingsInteractor: get() fetches a SettingsInteractorImpl from the wrapped
 * provider and returns the dialog module's provideStore result for it, rejecting null.
 */
package app.di.dialog;

import app.settings.SettingsInteractor;
import app.settings.SettingsInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessorFactory implements Provider {
    private final DialogModule module;
    private final Provider<SettingsInteractorImpl> provider;

    /**
     * Only stores both references; neither is checked, so a null argument surfaces later as a
     * failure inside get().
     */
    public ProcessorFactory(DialogModule module, Provider<SettingsInteractorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProcessorFactory create(DialogModule module, Provider<SettingsInteractorImpl> provider) {
        return new ProcessorFactory(module, provider);
    }

    /**
     * Throws NullPointerException with the message if the module returns null.
     */
    public static SettingsInteractor provideProcessor(DialogModule module, SettingsInteractorImpl storeInteractor) {
        return Preconditions.checkNotNull(module.provideStore(storeInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsInteractor get() {
        return provideProcessor(this.module, this.provider.get());
    }
}
