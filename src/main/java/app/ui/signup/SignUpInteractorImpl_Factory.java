/*
 * Provider that builds a SignUpInteractorImpl from four providers. Each get() call pulls values
 * from the providers, constructs the interactor through createInstance, then injects the event bus
 * as a field. Every call therefore returns a new, fully injected instance.
 */
package app.ui.signup;

import app.preferences.PreferenceStore;
import app.backend.AccountRemoteDataSource;
import app.backend.AuthRemoteDataSource;
import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class SignUpInteractorImpl_Factory implements Provider<SignUpInteractorImpl> {
    private final Provider<PreferenceStore> baseProvider;

    private final Provider<AuthRemoteDataSource> authServiceProvider;

    private final Provider<AccountRemoteDataSource> userServiceProvider;

    /**
     * Supplies the EventBus that get() injects after construction, because the interactor's
     * constructor takes no bus.
     */
    private final Provider<EventBus> schedulerProvider;

    public SignUpInteractorImpl_Factory(
            Provider<PreferenceStore> baseProvider,
            Provider<AuthRemoteDataSource> authServiceProvider,
            Provider<AccountRemoteDataSource> userServiceProvider,
            Provider<EventBus> schedulerProvider) {
        this.baseProvider = baseProvider;
        this.authServiceProvider = authServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SignUpInteractorImpl get() {
        SignUpInteractorImpl instance =
                createInstance(
                        baseProvider.get(),
                        authServiceProvider.get(),
                        userServiceProvider.get());
        // Field injection has to follow construction; an instance made only through createInstance
        // has no event bus set.
        InteractorInjector.injectEventBus(instance, schedulerProvider.get());
        return instance;
    }

    /**
     * Only wraps the given providers without calling them; nothing is built until get().
     */
    public static SignUpInteractorImpl_Factory newInstance(
            Provider<PreferenceStore> baseProvider,
            Provider<AuthRemoteDataSource> authServiceProvider,
            Provider<AccountRemoteDataSource> userServiceProvider,
            Provider<EventBus> schedulerProvider) {
        return new SignUpInteractorImpl_Factory(
                baseProvider, authServiceProvider, userServiceProvider, schedulerProvider);
    }

    /**
     * Builds the interactor from plain values and skips event bus injection, leaving that to the
     * caller.
     */
    public static SignUpInteractorImpl createInstance(
            PreferenceStore preferenceStore,
            AuthRemoteDataSource authService,
            AccountRemoteDataSource userService) {
        return new SignUpInteractorImpl(preferenceStore, authService, userService);
    }
}
