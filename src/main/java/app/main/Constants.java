/*
 * Holds the default installer type and trial type, both the Integer 2.
 */
package app.main;

public final class Constants {
    public static final Integer DEFAULT_INSTALLER_TYPE = 2;
    public static final Integer DEFAULT_TRIAL_TYPE = DEFAULT_INSTALLER_TYPE;
}
