/*
 * Provider for ProxyInteractor: get() obtains a ProxyInteractorImpl from the wrapped provider and
 * returns what the dialog module's provideProcessor makes of it, refusing null.
 */
package app.di.dialog;

import app.ui.proxy.ProxyInteractor;
import app.ui.proxy.ProxyInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Provider {
    private final DialogModule module;
    /**
     * Consulted on every get(); this factory caches nothing.
     */
    private final Provider<ProxyInteractorImpl> provider;

    public StoreFactory(DialogModule module, Provider<ProxyInteractorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StoreFactory create(DialogModule module, Provider<ProxyInteractorImpl> provider) {
        return new StoreFactory(module, provider);
    }

    /**
     * Static path shared with get(); a null module result throws NullPointerException with the
     * message.
     */
    public static ProxyInteractor provideStore(DialogModule dialogModule, ProxyInteractorImpl proxyInteractorImpl) {
        return Preconditions.checkNotNull(dialogModule.provideProcessor(proxyInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProxyInteractor get() {
        return provideStore(this.module, this.provider.get());
    }
}
