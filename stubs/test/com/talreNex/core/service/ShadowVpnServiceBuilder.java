/*
 * Robolectric shadow (test scope) for android.net.VpnService.Builder: it stands in for the device's
 * TUN interface, which a host JVM does not have (the real Builder parses addresses with
 * InetAddress.parseNumericAddress, absent here, and asks the system to create the interface).
 * addAddress/addRoute/addDnsServer record what AuroraVPNService asks for; establish() hands back the
 * read end of a pipe on this machine as the interface's descriptor (detachFd gives its number). No
 * packet goes anywhere.
 */
package com.talreNex.core.service;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    @RealObject
    private VpnService.Builder builder;

    /** "address/prefix" of each addAddress, addRoute, and each DNS server, in the order asked. */
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
        return addAddress(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        return addRoute(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(InetAddress address) {
        return addDnsServer(address.getHostAddress());
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        pipe[1].close();
        return new ParcelFileDescriptor(pipe[0]) {
            // the framework's detachFd hands the descriptor's ownership over through libcore, which
            // a host JVM lacks: hand over the number Robolectric gives the descriptor
            @Override
            public int detachFd() {
                return getFd();
            }
        };
    }
}
