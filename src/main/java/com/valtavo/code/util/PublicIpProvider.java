package com.valtavo.code.util;

import andbackend.Andbackend;

/** The device's address as the backend sees it. */
public final class PublicIpProvider {

    private PublicIpProvider() {
    }

    /** The address, or "" when the backend does not know it yet. */
    public static String getAddress() {
        String address = Andbackend.getClientIP();
        return address == null ? "" : address;
    }
}
