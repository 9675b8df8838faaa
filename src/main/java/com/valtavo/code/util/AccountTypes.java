package com.valtavo.code.util;

/** Account kinds the backend reports, and the tunnel states the screens compare with. */
public final class AccountTypes {
    /** A sign-in or binding reply that reports no account type: the current one stays. */
    public static final long IGNORED = -1;
    public static final long KEEP_CURRENT = IGNORED;
    /** The signed-in account is a special (shared) account. */
    public static final long SPECIAL = 1;
    /** The bound account must stay bound before it can be used. */
    public static final long BIND_REQUIRED = 1;
    /** Andbackend.isPro() of a paid account. */
    public static final long PRO = 1;

    public static final int STATE_CONNECTING = VpnState.CONNECTING;
    public static final int STATE_CONNECTED = VpnState.CONNECTED;

    private AccountTypes() {
    }
}
