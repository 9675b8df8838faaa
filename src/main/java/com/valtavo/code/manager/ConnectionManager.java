package com.valtavo.code.manager;

import app.main.BaseApplication;

/**
 * The tunnel's current state for the second-generation screens: the state the VPN service records
 * in the app's preferences (see util.VpnState).
 */
public final class ConnectionManager {

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return BaseApplication.getInstance().getComponent().getPreferenceStoreImpl().getConnectionState();
    }

    public int getStatus() {
        return getState();
    }

    public int getConnectionMode() {
        return getState();
    }
}
