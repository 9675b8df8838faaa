package app.di;

import app.di.dialog.ServiceModule;

import com.talreNex.core.service.AuroraVPNService;
import com.talreNex.core.service.proxy.ProxyForegroundService;

import dagger.Component;

/**
 * VPN inject usage
 * - AuroraVPNService
 * - ProxyForegroundService
 */
@Component(dependencies = {AppComponent.class}, modules = {ServiceModule.class})
public interface VpnServiceComponent {
    /**
     * ProxyForegroundService Injector
     */
    void inject(ProxyForegroundService proxyForegroundService);

    /**
     * VpnService Injector
     */
    void inject(AuroraVPNService auroraVPNService);
}
