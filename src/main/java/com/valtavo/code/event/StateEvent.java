package com.valtavo.code.event;

/** The tunnel changed state (util.VpnState); connected tells whether it was up before. */
public class StateEvent {
    private final int state;
    private final boolean connected;

    public StateEvent(int state, boolean connected) {
        this.state = state;
        this.connected = connected;
    }

    public int getState() {
        return state;
    }

    public boolean isConnected() {
        return connected;
    }
}
