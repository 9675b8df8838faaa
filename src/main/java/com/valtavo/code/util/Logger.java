/*
 * Forwards each log call unchanged to LogUtils: debug, info and log to their same-named methods,
 * and error to logError; the class holds no state and cannot be instantiated.
 */
package com.valtavo.code.util;

import com.talreNex.core.utils.LogUtils;

/** The second-generation classes' name for the app's log helper. */
public final class Logger {

    private Logger() {
    }

    public static void debug(String message) {
        LogUtils.debug(message);
    }

    public static void info(String message) {
        LogUtils.info(message);
    }

    public static void log(String message) {
        LogUtils.log(message);
    }

    public static void error(String message) {
        LogUtils.logError(message);
    }
}
