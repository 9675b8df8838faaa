package com.valtavo.code.util;

/** The app's current run mode. */
public final class AppState {
    public static int mode;

    private AppState() {
    }
}
