/*
 * Holds the int codes the backend reports for tunnel states, so callers can compare them by name.
 */
package com.valtavo.code.util;

/** Tunnel states the backend reports (notifyConnectionByState). */
public final class VpnState {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 3;
    public static final int ERROR = 4;
    public static final int CONNECTED = 5;

    private VpnState() {
    }
}
