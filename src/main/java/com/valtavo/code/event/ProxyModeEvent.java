package com.valtavo.code.event;

/** The proxy mode changed: all traffic through the tunnel, or smart mode. */
public class ProxyModeEvent {
    private final boolean proxyAll;

    public ProxyModeEvent(boolean proxyAll) {
        this.proxyAll = proxyAll;
    }

    public boolean isProxyAll() {
        return proxyAll;
    }
}
