/*
 * Abstract base Service that injects its dependencies when created and starts TrafficUtils with
 * the app's own uid. Subclasses call subscribeLastProxy to load the last proxy on the io
 * scheduler. The result arrives on the UI scheduler, fills serverName and calls the subclass's
 * onProxyChanged hook.
 */
package com.talreNex.core.service.proxy;

import android.app.Service;
import android.content.pm.ApplicationInfo;

import app.main.BaseApplication;
import app.di.VpnServiceComponentImpl;
import app.di.dialog.ServiceModule;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.TrafficUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class ProxyForegroundService extends Service {
    @Inject
    ProxyServiceContract proxyService;

    @Inject
    CompositeDisposable disposables;

    @Inject
    SchedulerProvider schedulers;

    /**
     * Null until the first non-null proxy loads.
     */
    protected String serverName;

    private void onProxyLoaded(Proxy proxy) {
        if (proxy == null)
            return;

        serverName = proxy.getServerName();
        onProxyChanged();
    }

    private void setupTraffic() {
        // If the package lookup fails, uid stays 0 and TrafficUtils still starts with it.
        int uid = 0;
        try {
            ApplicationInfo ai = this.getPackageManager()
                    .getPackageInfo(getPackageName(), 0)
                    .applicationInfo;
            uid = ai.uid;
        } catch (Exception err) {
            err.printStackTrace();
            LogUtils.error(err);
        }
        TrafficUtils.uid = uid;
        TrafficUtils.start();
    }

    /**
     * Called on the UI scheduler after serverName has been updated.
     */
    protected abstract void onProxyChanged();

    protected void subscribeLastProxy() {
        // The subscription goes into the injected disposables. Errors are logged, and serverName
        // is left as it was.
        disposables.add(
                proxyService.getLastProxy()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(proxy -> onProxyLoaded(proxy), err -> {
                            LogUtils.debug("foregroundService get last connect proxy error");
                            LogUtils.error(err);
                        })
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ServiceModule module = new ServiceModule(this);

        VpnServiceComponentImpl.builder()
                .serviceModule(module)
                .applicationComponent(((BaseApplication) getApplication()).getComponent())
                .build()
                .inject(this);

        setupTraffic();
    }
}
