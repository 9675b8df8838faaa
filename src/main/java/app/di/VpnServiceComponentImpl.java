/*
 * Implements VpnServiceComponent, which fills the two VPN-side services from AppComponent's
 * exposed bindings plus ServiceModule. Nothing here is cached. Every inject call builds a fresh
 * VpnInteractor or ProxyService, runs InteractorInjector on it with the EventBus, and hands it to
 * the service. Disposables and schedulers are requested from the module on each call. Each value
 * read from AppComponent is null-checked, so a null from any of its provision methods stops
 * injection with NullPointerException.
 */
package app.di;

import app.backend.ProxyServiceProvider;
import app.di.dialog.DisposablesProvider;
import app.di.dialog.ServiceBindingProvider;
import app.di.dialog.ServiceModule;
import app.di.dialog.UtilsFromHostFactory;

import com.talreNex.core.service.AuroraVPNService;
import com.talreNex.core.service.AuroraVPNService_MembersInjector;
import com.talreNex.core.service.VpnInteractor;
import com.talreNex.core.service.VpnInteractor_Factory;
import com.talreNex.core.service.proxy.ProxyForegroundService;
import com.talreNex.core.service.proxy.ProxyForegroundService_MembersInjector;
import com.talreNex.core.service.proxy.ProxyService;
import com.talreNex.core.service.proxy.ProxyServiceContract;
import com.talreNex.core.service.proxy.ProxyService_Factory;
import com.talreNex.core.ui.base.InteractorInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
//For VPN service initialization
public final class VpnServiceComponentImpl implements VpnServiceComponent {
    private final AppComponent appComponent;

    private final ServiceModule serviceModule;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the interactor from the PreferenceStore, EventBus and AppDataStore, then injects its
     * members. getImageLoader is called twice along this path; with AppComponentImpl both calls
     * return the one DoubleCheck-cached EventBus.
     */
    private VpnInteractor vpnServiceInjector() {
        return injectVpnServiceMember(
                VpnInteractor_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.getPreferenceStoreImpl(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(
                                appComponent.getImageLoader(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(
                                appComponent.getPreferenceStore(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Same pattern for the proxy service: a PreferenceStore plus a new ProxyServiceProvider
     * instance go to the factory, then the EventBus is injected.
     */
    private ProxyService vpnServiceInjectorImpl() {
        return injectVpnStatusMember(
                ProxyService_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.getPreferenceStoreImpl(),
                                "Cannot return null from a non-@Nullable component method"),
                        ProxyServiceProvider.newInstance()));
    }

    /**
     * ServiceBindingProvider turns the new ProxyService into the ProxyServiceContract value that
     * ProxyForegroundService receives.
     */
    private ProxyServiceContract vpnStatusInjector() {
        return ServiceBindingProvider.provideServiceBinding(
                serviceModule, vpnServiceInjectorImpl());
    }

    /**
     * Sets the interactor, disposables and schedulers in that order. Injecting the same VPN
     * service again replaces its interactor with a newly built one and asks the module again for
     * disposables and schedulers.
     */
    private AuroraVPNService injectVpnService(AuroraVPNService auroraVPNService) {
        AuroraVPNService_MembersInjector.injectInteractor(
                auroraVPNService, vpnServiceInjector());
        AuroraVPNService_MembersInjector.injectDisposables(
                auroraVPNService, DisposablesProvider.provideDisposables(serviceModule));
        AuroraVPNService_MembersInjector.injectSchedulers(
                auroraVPNService, UtilsFromHostFactory.provide(serviceModule));
        return auroraVPNService;
    }

    /**
     * Member injection runs after the factory has constructed the interactor, so its constructor
     * cannot rely on the EventBus set here.
     */
    private VpnInteractor injectVpnServiceMember(VpnInteractor vpnService) {
        InteractorInjector.inject(
                vpnService,
                Preconditions.checkNotNull(
                        appComponent.getImageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return vpnService;
    }

    private ProxyService injectVpnStatusMember(ProxyService vpnStatus) {
        InteractorInjector.inject(
                vpnStatus,
                Preconditions.checkNotNull(
                        appComponent.getImageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return vpnStatus;
    }

    private ProxyForegroundService injectVpnStatusListener(
            ProxyForegroundService proxyForegroundService) {
        ProxyForegroundService_MembersInjector.injectProxyService(
                proxyForegroundService, vpnStatusInjector());
        ProxyForegroundService_MembersInjector.injectDisposables(
                proxyForegroundService,
                DisposablesProvider.provideDisposables(serviceModule));
        ProxyForegroundService_MembersInjector.injectSchedulers(
                proxyForegroundService, UtilsFromHostFactory.provide(serviceModule));
        return proxyForegroundService;
    }

    @Override
    public void inject(ProxyForegroundService proxyForegroundService) {
        injectVpnStatusListener(proxyForegroundService);
    }

    @Override
    public void inject(AuroraVPNService auroraVPNService) {
        injectVpnService(auroraVPNService);
    }

    public static final class Builder {
        private ServiceModule serviceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        /**
         * Both the module and AppComponent are required. build throws IllegalStateException naming
         * whichever is missing, with serviceModule checked first.
         */
        public VpnServiceComponent build() {
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VpnServiceComponentImpl(serviceModule, appComponent);
        }

        /**
         * Callers set the parent component through applicationComponent, which rejects null at
         * once.
         */
        public Builder applicationComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private VpnServiceComponentImpl(ServiceModule serviceModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.serviceModule = serviceModuleParam;
    }
}
