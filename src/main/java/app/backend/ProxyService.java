/*
 * Wraps proxy controls in the native backend: speed tests, routing all traffic, refreshing and
 * pinging lines, and reading the last proxy used. Most methods return Observables from
 * fromCallable, so the backend is called only on subscription, while stopSpeedTest runs at once.
 * Some calls turn failures into defaults ("", false, an empty Proxy or an empty list), while the
 * plain reads and refreshLines pass errors to onError.
 */
package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.response.LastProxyResponse;
import com.talreNex.core.utils.JsonUtils;
import com.talreNex.core.utils.LogUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProxyService {

    @Inject
    public ProxyService(){}

    /**
     * A null reply or an exception becomes the empty string, so subscribers must treat "" as no
     * result.
     */
    public Observable<String> startSpeedTest(String pingUrl) {
        return Observable.fromCallable(() -> {
            String result = null;

            try {
                result = Andbackend.startSpeedTest(pingUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result == null ? "" : result;
        });
    }

    // Nothing is passed to the backend; always reports success.
    public Observable<Boolean> enableVipSpeedTest(boolean enabled) {
        return Observable.fromCallable(() -> {
            try {
                return true;
            } catch (Exception ex) {
                LogUtils.logError(ex);
            }

            return false;
        });
    }

    /**
     * Emits true once the backend has the new setting, and false after logging a failure.
     */
    public Observable<Boolean> setProxyAll(boolean enabled) {
        return Observable.fromCallable(() -> {
            try {
                Andbackend.setProxyAll(enabled);
                return true;
            } catch (Exception ex) {
                LogUtils.logError(ex);
            }

            return false;
        });
    }

    /**
     * Starts a ping refresh, then reports whether the refresh is still running. With no catch, a
     * backend error ends the stream with onError.
     */
    public Observable<Boolean> refreshLines() {
        return Observable.fromCallable(() -> {
            Andbackend.refreshLinesPingLists();
            return Andbackend.refreshLinesIsRunning();
        });
    }

    /**
     * The last-proxy JSON is reduced to its server name and location. A null parse result or any
     * failure gives an empty Proxy instead of null.
     */
    public Observable<Proxy> getLastProxy() {
        return Observable.fromCallable(() -> {
            Proxy proxy = null;

            try {
                LastProxyResponse lastProxy =
                        JsonUtils.fromJson(Andbackend.getLastProxy(), LastProxyResponse.class);
                if(lastProxy != null) {
                    proxy = new Proxy(lastProxy.getServerName(),
                            lastProxy.getLocation());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return proxy != null ? proxy : new Proxy();
        });
    }

    /**
     * These three reads pass backend values through unchanged, and their exceptions reach
     * subscribers as onError.
     */
    public Observable<Boolean> isSpeedTestEnabled() {
        return Observable.fromCallable(Andbackend::getEnableSpeedTest);
    }

    public Observable<Boolean> isProxyAll() {
        return Observable.fromCallable(Andbackend::isProxyAll);
    }

    public Observable<Boolean> isVipSpeedTestEnabled() {
        return Observable.fromCallable(Andbackend::getEnableVIPSpeedTest);
    }

    /**
     * Runs on the caller's thread straight away, unlike the Observable methods.
     */
    public void stopSpeedTest() {
        Andbackend.stopSpeedTest();
    }

    /**
     * refresh is passed to the backend as is. A null or empty JSON reply, or a failure, yields an
     * empty list.
     */
    public Observable<List<Proxy>> listProxyPings(boolean refresh) {

        return Observable.fromCallable(() -> {
            List<Proxy> proxies = null;

            try {
                String result = Andbackend.proxyPingLists(refresh);

                if (result != null && !result.isEmpty()) {
                    proxies = JsonUtils.fromJsonList(result, Proxy.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (proxies == null) {
                proxies = new ArrayList<>();
            }

            return proxies;
        });
    }

    public Observable<Boolean> isRefreshingLines() {
        return Observable.fromCallable(Andbackend::refreshLinesIsRunning);
    }


    /**
     * Always emits true; no backend call is made.
     */
    public Observable<Boolean> isReady() {
        return Observable.fromCallable(() -> {
            return true;
        });
    }
}
