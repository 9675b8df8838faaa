/*
 * Holds version constants; the default version equals the major version, 2.
 */
package com.valtavo.code;

public final class AppConstants {

    public static final Integer VERSION_MAJOR = 2;

    public static final Integer VERSION_DEFAULT = VERSION_MAJOR;

    /** The trial type the app is built with (app.main.Constants.DEFAULT_TRIAL_TYPE). */
    public static final Integer TRIAL_MODE = app.main.Constants.DEFAULT_TRIAL_TYPE;

}
