/*
 * Builds ForgotPasswordInteractorImpl instances from providers. get draws a preference store and a
 * remote data source, constructs the interactor through createInstance, then sets its event bus
 * through InteractorInjector. Each call to get makes a new interactor and asks every provider
 * again.
 */
package app.forgotpassword;

import app.backend.AuthRemoteDataSource;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class ForgotPasswordInteractorImplFactory implements Provider<ForgotPasswordInteractorImpl> {
    private final Provider<PreferenceStore> contextProvider;
    private final Provider<AuthRemoteDataSource> accountServiceProvider;
    /**
     * Despite its name, this supplies the EventBus that get sets after construction.
     */
    private final Provider<EventBus> navigatorProvider;

    public ForgotPasswordInteractorImplFactory(Provider<PreferenceStore> contextProvider, Provider<AuthRemoteDataSource> accountServiceProvider, Provider<EventBus> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ForgotPasswordInteractorImplFactory newInstance(Provider<PreferenceStore> contextProvider, Provider<AuthRemoteDataSource> accountServiceProvider, Provider<EventBus> navigatorProvider) {
        return new ForgotPasswordInteractorImplFactory(contextProvider, accountServiceProvider, navigatorProvider);
    }

    public static ForgotPasswordInteractorImpl createInstance(PreferenceStore context, AuthRemoteDataSource accountService) {
        return new ForgotPasswordInteractorImpl(context, accountService);
    }

    @Override
    public ForgotPasswordInteractorImpl get() {
        ForgotPasswordInteractorImpl instance = createInstance(this.contextProvider.get(), this.accountServiceProvider.get());
        // The bus is not a constructor argument, so it can only be set once the instance exists;
        // createInstance on its own returns an interactor without it.
        InteractorInjector.injectEventBus(instance, this.navigatorProvider.get());
        return instance;
    }
}
