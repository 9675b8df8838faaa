/*
 * Provider that assembles LoginInteractorImpl. get pulls a preference store and an account data
 * source, builds the interactor with createInstance, then sets its event bus through
 * InteractorInjector. Each get call yields a fresh interactor and queries all three providers
 * again.
 */
package app.login;

import app.backend.AccountRemoteDataSource;
import c.b.a.events.EventBus;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class LoginInteractorImplFactory implements Provider<LoginInteractorImpl> {
    private final Provider<PreferenceStore> contextProvider;
    private final Provider<AccountRemoteDataSource> loginServiceProvider;
    /**
     * Despite its name, this supplies the EventBus, which is set after construction rather than
     * passed to the constructor.
     */
    private final Provider<EventBus> navigatorProvider;

    public LoginInteractorImplFactory(Provider<PreferenceStore> contextProvider, Provider<AccountRemoteDataSource> loginServiceProvider, Provider<EventBus> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static LoginInteractorImplFactory newInstance(
            Provider<PreferenceStore> contextProvider, Provider<AccountRemoteDataSource> loginServiceProvider, Provider<EventBus> navigatorProvider) {
        return new LoginInteractorImplFactory(contextProvider, loginServiceProvider, navigatorProvider);
    }

    public static LoginInteractorImpl createInstance(PreferenceStore context, AccountRemoteDataSource loginService) {
        return new LoginInteractorImpl(context, loginService);
    }

    @Override
    public LoginInteractorImpl get() {
        LoginInteractorImpl instance = createInstance(this.contextProvider.get(), this.loginServiceProvider.get());
        // Must follow createInstance, because the bus is set on an existing instance;
        // createInstance on its own leaves it unset.
        InteractorInjector.injectEventBus(instance, this.navigatorProvider.get());
        return instance;
    }
}
