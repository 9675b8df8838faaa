package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.response.LastProxyResponse;
import com.talreNex.core.utils.JsonUtils;
import com.talreNex.core.utils.LogUtils;

import d.b.a.b.e_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProxyService {

    @Inject
    public ProxyService(){}

    public e_2<String> startSpeedTest(String pingUrl) {
        return e_2.l(() -> {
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
    public e_2<Boolean> enableVipSpeedTest(boolean enabled) {
        return e_2.l(() -> {
            try {
                return true;
            } catch (Exception ex) {
                LogUtils.logError(ex);
            }

            return false;
        });
    }

    public e_2<Boolean> setProxyAll(boolean enabled) {
        return e_2.l(() -> {
            try {
                Andbackend.setProxyAll(enabled);
                return true;
            } catch (Exception ex) {
                LogUtils.logError(ex);
            }

            return false;
        });
    }

    public e_2<Boolean> refreshLines() {
        return e_2.l(() -> {
            Andbackend.refreshLinesPingLists();
            return Andbackend.refreshLinesIsRunning();
        });
    }

    public e_2<Proxy> getLastProxy() {
        return e_2.l(() -> {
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

    public e_2<Boolean> isSpeedTestEnabled() {
        return e_2.l(Andbackend::getEnableSpeedTest);
    }

    public e_2<Boolean> isProxyAll() {
        return e_2.l(Andbackend::isProxyAll);
    }

    public e_2<Boolean> isVipSpeedTestEnabled() {
        return e_2.l(Andbackend::getEnableVIPSpeedTest);
    }

    public void stopSpeedTest() {
        Andbackend.stopSpeedTest();
    }

    public e_2<List<Proxy>> listProxyPings(boolean refresh) {

        return e_2.l(() -> {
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

    public e_2<Boolean> isRefreshingLines() {
        return e_2.l(Andbackend::refreshLinesIsRunning);
    }


    public e_2<Boolean> isReady() {
        return e_2.l(() -> {
            return true;
        });
    }
}
