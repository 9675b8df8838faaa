package com.valtavo.code.g;

import com.valtavo.code.MyApplication;

/** The line the tunnel runs over, as the second-generation screens know it. */
public final class ProxyController {

    private ProxyController() {
    }

    /** Forgets the connected line while a new tunnel starts or the tunnel stops. */
    public static void reset() {
        MyApplication.connectedGuid = null;
        MyApplication.connectedServerName = null;
    }
}
