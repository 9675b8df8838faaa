/*
 * The environment option handed to the backend with its work directories: "debug" for a
 * debuggable build, else "release". init must run before the first getEnvOption.
 */
package com.talreNex.core.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public class EnvUtils {
    private static String envOption = "release";

    public static void init(Application application) {
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        envOption = debuggable ? "debug" : "release";
    }

    public static String getEnvOption() {
        return envOption;
    }
}
