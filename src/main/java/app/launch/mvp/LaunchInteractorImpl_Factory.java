/*
 * Builds LaunchInteractorImpl on demand from twelve providers. Eleven of them feed the constructor
 * in its declared order. The twelfth supplies an event bus that is set on the finished instance.
 * Every get call pulls a value from each provider and constructs a fresh interactor, so whether
 * the services themselves are shared depends only on what the providers return.
 */
package app.launch.mvp;

import app.backend.AccountRemoteDataSource;
import app.backend.BulletinRepository;
import app.backend.DeviceSecurityService;
import app.backend.EnvironmentManager;
import app.backend.FeedbackService;
import app.backend.ProxyService;
import app.backend.StatusService;
import app.backend.VersionRepository;
import app.backend.VipTrialRepository;
import app.preferences.PreferenceStore;
import app.state.AppDataStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so no dependency is resolved until get is called.
 */
public final class LaunchInteractorImpl_Factory implements Provider<LaunchInteractorImpl> {
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<AppDataStore> dataStoreProvider;
    private final Provider<BulletinRepository> bulletinRepositoryProvider;
    private final Provider<StatusService> statusServiceProvider;
    private final Provider<EnvironmentManager> environmentManagerProvider;
    private final Provider<DeviceSecurityService> deviceSecurityServiceProvider;
    private final Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;
    private final Provider<ProxyService> proxyServiceProvider;
    private final Provider<FeedbackService> feedbackServiceProvider;
    private final Provider<VipTrialRepository> vipTrialRepositoryProvider;
    private final Provider<VersionRepository> versionRepositoryProvider;
    /**
     * Unlike the other eleven, this provider never reaches the constructor; get uses it only in
     * the step after construction.
     */
    private final Provider<EventBus> eventBusProvider;

    /**
     * Only stores the providers; a null one is not rejected here and fails only when get calls it.
     */
    public LaunchInteractorImpl_Factory(Provider<PreferenceStore> preferenceStoreProvider, Provider<AppDataStore> dataStoreProvider,
                                        Provider<BulletinRepository> bulletinRepositoryProvider, Provider<StatusService> statusServiceProvider,
                                        Provider<EnvironmentManager> environmentManagerProvider, Provider<DeviceSecurityService> deviceSecurityServiceProvider,
                                        Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider, Provider<ProxyService> proxyServiceProvider,
                                        Provider<FeedbackService> feedbackServiceProvider, Provider<VipTrialRepository> vipTrialRepositoryProvider,
                                        Provider<VersionRepository> versionRepositoryProvider, Provider<EventBus> eventBusProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.bulletinRepositoryProvider = bulletinRepositoryProvider;
        this.statusServiceProvider = statusServiceProvider;
        this.environmentManagerProvider = environmentManagerProvider;
        this.deviceSecurityServiceProvider = deviceSecurityServiceProvider;
        this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
        this.proxyServiceProvider = proxyServiceProvider;
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.vipTrialRepositoryProvider = vipTrialRepositoryProvider;
        this.versionRepositoryProvider = versionRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Never caches: two calls return two distinct LaunchInteractorImpl objects.
     */
    @Override
    public LaunchInteractorImpl get() {
        // Arguments follow the constructor's parameter order, and each provider is asked once per
        // call, so a provider that builds new objects gives each interactor its own copies.
        LaunchInteractorImpl instance = new LaunchInteractorImpl(preferenceStoreProvider.get(), dataStoreProvider.get(),
                bulletinRepositoryProvider.get(), statusServiceProvider.get(), environmentManagerProvider.get(),
                deviceSecurityServiceProvider.get(), accountRemoteDataSourceProvider.get(), proxyServiceProvider.get(),
                feedbackServiceProvider.get(), vipTrialRepositoryProvider.get(), versionRepositoryProvider.get());
        // The event bus is set only after the constructor returns, so the constructor and anything
        // it calls cannot rely on it; the instance is handed out only once both steps are done.
        InteractorInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Static entry that only wraps the constructor with the same twelve providers in the same
     * order; no provider is called here.
     */
    public static LaunchInteractorImpl_Factory create(Provider<PreferenceStore> preferenceStoreProvider, Provider<AppDataStore> dataStoreProvider,
                                                      Provider<BulletinRepository> bulletinRepositoryProvider, Provider<StatusService> statusServiceProvider,
                                                      Provider<EnvironmentManager> environmentManagerProvider, Provider<DeviceSecurityService> deviceSecurityServiceProvider,
                                                      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider, Provider<ProxyService> proxyServiceProvider,
                                                      Provider<FeedbackService> feedbackServiceProvider, Provider<VipTrialRepository> vipTrialRepositoryProvider,
                                                      Provider<VersionRepository> versionRepositoryProvider, Provider<EventBus> eventBusProvider) {
        return new LaunchInteractorImpl_Factory(preferenceStoreProvider, dataStoreProvider, bulletinRepositoryProvider,
                statusServiceProvider, environmentManagerProvider, deviceSecurityServiceProvider, accountRemoteDataSourceProvider,
                proxyServiceProvider, feedbackServiceProvider, vipTrialRepositoryProvider, versionRepositoryProvider, eventBusProvider);
    }
}
