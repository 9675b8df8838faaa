package com.valtavo.code.util;

import andbackend.Andbackend;

/** Sends the screens' usage events through the backend's analytics. */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** An event of a page: (page, action, kind of element). */
    public void trackEvent(String entry, String action, String label) {
        Andbackend.sendGAEventLib(entry, action, label, 0);
    }

    /** An event with the connected line and the user: (line, category, action, user). */
    public void trackEvent(String proxyName, String category, String action, String userName) {
        Andbackend.sendGAEventLib(category, action, proxyName, 0);
    }

    public void trackClick(String entry, String action, String label) {
        trackEvent(entry, action, label);
    }

    public void trackPage(String proxyName, String category, String action, String userName) {
        trackEvent(proxyName, category, action, userName);
    }

    public void logEvent(String entry, String action, String label) {
        trackEvent(entry, action, label);
    }

    public void logEvent(String proxyName, String category, String action, String userName) {
        trackEvent(proxyName, category, action, userName);
    }

    public void logPage(String proxyName, String category, String action, String userName) {
        trackEvent(proxyName, category, action, userName);
    }
}
