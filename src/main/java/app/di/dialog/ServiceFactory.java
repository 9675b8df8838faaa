/*
 * Provider for LoginInteractor: get() obtains a LoginInteractorImpl from the wrapped provider and
 * returns what the dialog module's provideHolder gives back for it, never null.
 */
package app.di.dialog;

import app.login.LoginInteractor;
import app.login.LoginInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    private final DialogModule module;
    /**
     * Consulted on every get(); this factory keeps no instance between calls.
     */
    private final Provider<LoginInteractorImpl> provider;

    public ServiceFactory(DialogModule module, Provider<LoginInteractorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceFactory create(DialogModule module, Provider<LoginInteractorImpl> provider) {
        return new ServiceFactory(module, provider);
    }

    /**
     * Static path used by get(); a null module result throws NullPointerException with the
     * message.
     */
    public static LoginInteractor provideService(DialogModule dialogModule, LoginInteractorImpl loginInteractorImpl) {
        return Preconditions.checkNotNull(dialogModule.provideHolder(loginInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginInteractor get() {
        return provideService(this.module, this.provider.get());
    }
}
