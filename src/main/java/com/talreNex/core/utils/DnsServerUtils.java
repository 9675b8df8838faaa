/*
 * Reads the DNS servers of the active network; an empty array when there is none.
 */
package com.talreNex.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.List;

public class DnsServerUtils {
    private final Context context;

    public DnsServerUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns each DNS server's address in the order LinkProperties lists them, so two servers
     * give a two-element array.
     */
    public String[] getDnsServers() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, active network or set of link properties each yield an
        // empty array, never null.
        if (manager == null) {
            return new String[0];
        }
        Network network = manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        if (properties == null) {
            return new String[0];
        }
        List<InetAddress> servers = properties.getDnsServers();
        String[] result = new String[servers.size()];
        for (int i = 0; i < result.length; i++) {
            // getHostAddress gives the literal IP text without a name lookup.
            result[i] = servers.get(i).getHostAddress();
        }
        return result;
    }
}
