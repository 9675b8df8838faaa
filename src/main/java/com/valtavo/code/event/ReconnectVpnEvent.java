/*
 * Carries the line to switch to, fixed when the event is built, from the sender to whoever handles
 * the reconnect.
 */
package com.valtavo.code.event;

import com.valtavo.code.bean.LineProxyItem;

/** Reconnect the tunnel over another line. */
public class ReconnectVpnEvent {
    private final LineProxyItem proxy;

    public ReconnectVpnEvent(LineProxyItem proxy) {
        this.proxy = proxy;
    }

    public LineProxyItem getProxy() {
        return proxy;
    }
}
