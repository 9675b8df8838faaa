/*
 * Provider for LaunchInteractor: get() fetches a LaunchInteractorImpl from the wrapped provider
 * and passes it to the dialog module's provideSession, rejecting a null result.
 */
package app.di.dialog;

import app.launch.mvp.LaunchInteractor;
import app.launch.mvp.LaunchInteractorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelRepoFactory implements Provider {
    private final DialogModule module;
    /**
     * Called once per get(), so sharing follows this provider's scope.
     */
    private final Provider<LaunchInteractorImpl> provider;

    public ModelRepoFactory(DialogModule module, Provider<LaunchInteractorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModelRepoFactory create(DialogModule module, Provider<LaunchInteractorImpl> provider) {
        return new ModelRepoFactory(module, provider);
    }

    /**
     * Static path used by get(); a null module result throws NullPointerException with the
     * message.
     */
    public static LaunchInteractor provideModelRepo(DialogModule dialogModule, LaunchInteractorImpl sessionInteractorImpl) {
        return Preconditions.checkNotNull(dialogModule.provideSession(sessionInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LaunchInteractor get() {
        return provideModelRepo(this.module, this.provider.get());
    }
}
