/*
 * Logs messages under the tag "l" and also saves each one through Andbackend.saveLog, always with
 * the category "error".
 */
package com.talreNex.core.utils;

import andbackend.Andbackend;

import android.util.Log;

import java.text.MessageFormat;

public class LogUtils {
    private static final String TAG = "l";

    public static void logDebug(String message) {
        Log.d(TAG, message);
        saveErrorLog(message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
        saveErrorLog(message);
    }

    public static void logException(Throwable throwable) {
        logThrowable(throwable);
    }

    private static void logThrowable(Throwable throwable) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // LogUtils.java caller... i.e. parent(xxx.java):
        String[] sps = stackTrace[3].toString().split("\\.");
        // xxx class
        String clazz = sps[sps.length-3];
        // method
        String mt = sps[sps.length-2];
        // line number
        String no = sps[sps.length-1];
        String err = MessageFormat.format("{0} {1}.{2} {3}", clazz, mt, no, throwable.getLocalizedMessage());
        saveErrorLog(err);
    }

    // The names below are the ones callers use for the same three logs.

    public static void log(String message) {
        logDebug(message);
    }

    public static void logInfo(String message) {
        logDebug(message);
    }

    public static void debug(String message) {
        logDebug(message);
    }

    public static void info(String message) {
        logDebug(message);
    }

    public static void logError(Throwable throwable) {
        logThrowable(throwable);
    }

    public static void error(Throwable throwable) {
        logThrowable(throwable);
    }

    private static void saveErrorLog(String logText) {
        Andbackend.saveLog(logText, false, "error");
    }
}
