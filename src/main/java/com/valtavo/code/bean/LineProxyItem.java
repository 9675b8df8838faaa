package com.valtavo.code.bean;

import com.talreNex.core.data.backend.model.Proxy;

/** One line of the backend's line list (Andbackend.proxyPingLists), as the second-generation screens name its fields. */
public class LineProxyItem extends Proxy {

    public String getServer_name() {
        return getServerName();
    }
}
